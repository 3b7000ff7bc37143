/*
 * Builds a hash set or an insertion-ordered set from varargs, sizing each for the element count
 * before toCollection adds the elements.
 */
package obfuscated

open class SetUtils {
    constructor()

    /**
     * The argument i is ignored.
     */
    constructor(i: Int)

    companion object {
        @JvmStatic
        fun createHashSet(vararg elements: Any?): HashSet<Any?> {
            val set = HashSet<Any?>(elements.size)
            elements.toCollection(set)
            return set
        }

        @JvmStatic
        fun createLinkedHashSet(vararg elements: Any?): Set<Any?> {
            val set = LinkedHashSet<Any?>(elements.size)
            elements.toCollection(set)
            return set
        }
    }
}
