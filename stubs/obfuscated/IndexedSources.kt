// Stands in for the two unidentified library containers that ArrayIterator reads in modes 2 and 3:
// a stack with a count and an element array, and a collection read by position.
package obfuscated

interface StackList {
    val count: Int
    val elements: Array<*>
}

interface IndexedCollection {
    fun count(): Int

    fun getAt(index: Int): Any?
}
