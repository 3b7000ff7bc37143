/*
 * Builds a hash set or an insertion-ordered set from varargs, sizing each with fU.a of the element
 * count before b8.D adds the elements.
 */
package obfuscated

open class SetUtils : Me0 {
    constructor() : super(0)

    /**
     * The argument i is ignored; both constructors pass 0 to Me0.
     */
    constructor(i: Int) : super(0)

    companion object {
        @JvmStatic
        fun createHashSet(vararg elements: Any?): HashSet<Any?> {
            val set = HashSet<Any?>(fU.a(elements.size))
            b8.D(elements, set)
            return set
        }

        @JvmStatic
        fun createLinkedHashSet(vararg elements: Any?): Set<Any?> {
            val set = LinkedHashSet<Any?>(fU.a(elements.size))
            b8.D(elements, set)
            return set
        }
    }
}
