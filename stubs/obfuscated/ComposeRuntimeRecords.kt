// Stands in for Jetpack Compose runtime (renderer): snapshot state records, the runtime's persistent list
// type, and the index checks and list iterator behind MutableVector's list views.
package obfuscated

/** A state object's record in a snapshot; copy makes a new record (StateRecord.create). */
abstract class StateRecord {
    abstract fun assign(value: StateRecord)
    abstract fun copy(): StateRecord
}

/** The runtime's copy of kotlinx.collections.immutable.PersistentList. */
interface PersistentList<E> : List<E>

object ListIndexChecks {
    @JvmStatic
    fun checkIndex(index: Int, list: List<*>) {
        if (index < 0 || index >= list.size) throw IndexOutOfBoundsException("Index $index is out of bounds for size ${list.size}")
    }

    @JvmStatic
    fun checkSubIndex(list: List<*>, fromIndex: Int, toIndex: Int) {
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex)")
        if (fromIndex < 0 || toIndex > list.size) throw IndexOutOfBoundsException("Range $fromIndex..$toIndex is out of bounds for size ${list.size}")
    }
}

/** VectorListIterator: a list iterator over [list] from [index]. */
class ListSliceIterator<E>(private var index: Int, private val list: MutableList<E>) : MutableListIterator<E> {
    private var last = -1

    override fun hasNext() = index < list.size
    override fun hasPrevious() = index > 0
    override fun nextIndex() = index
    override fun previousIndex() = index - 1

    override fun next(): E {
        last = index++
        return list[last]
    }

    override fun previous(): E {
        last = --index
        return list[last]
    }

    override fun add(element: E) {
        list.add(index++, element)
        last = -1
    }

    override fun remove() {
        check(last >= 0)
        list.removeAt(last)
        if (last < index) index--
        last = -1
    }

    override fun set(element: E) {
        check(last >= 0)
        list[last] = element
    }
}
