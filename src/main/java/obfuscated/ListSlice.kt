/*
 * Presents the range from offset up to end of a backing list as a list of its own, adding offset
 * to every slice index and reading or writing straight through to the backing list. Every add or
 * remove goes to the backing list and then moves end by the same amount, so size stays end -
 * offset. Changes made to the backing list by other code do not move end. Iterators and nested
 * slices are built over this slice, so they use the same translation and keep end in step.
 */
package obfuscated

/**
 * A sub-sequence view of another [MutableList].
 */
class ListSlice<E>(
    val backingList: MutableList<E>,
    val offset: Int,
    // Exclusive end index in the backing list, moved as elements are added or removed
    var end: Int
) : MutableList<E> {
    /**
     * For example, offset 2 and end 5 give a size of 3, covering backing indices 2, 3 and 4.
     */
    override val size: Int
        get() = end - offset
    override fun contains(element: E): Boolean {
        var i = offset
        while (i < end) {
            if (backingList[i] == element) {
                return true
            }
            i++
        }
        return false
    }
    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }
        return true
    }
    override fun indexOf(element: E): Int {
        for (i in offset until end) {
            if (backingList[i] == element) {
                return i - offset
            }
        }
        return -1
    }
    override fun get(index: Int): E {
        // The index is checked against the slice size before offset is added; an index past the
        // slice would otherwise read a neighbouring backing element.
        ListIndexChecks.checkIndex(index, this)
        return backingList[index + offset]
    }
    override fun isEmpty(): Boolean = offset == end
    override fun add(element: E): Boolean {
        // The post-increment inserts at the old end and then moves end past the new element, so
        // the next append lands after it.
        backingList.add(end++, element)
        return true
    }
    override fun addAll(elements: Collection<E>): Boolean {
        backingList.addAll(end, elements)
        end += elements.size
        // The result is true only for a non-empty collection, since every element is inserted.
        return elements.size > 0
    }
    override fun add(index: Int, element: E) {
        // Slice index equal to size translates to end, which appends after the last slice element.
        backingList.add(index + offset, element)
        end++
    }
    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        backingList.addAll(offset + index, elements)
        end += elements.size
        return elements.size > 0
    }
    override fun clear() {
        // The guard skips an empty slice; removing from the back keeps the lower indices still to
        // visit unchanged.
        if (offset <= end - 1) {
            for (i in end - 1 downTo offset) {
                backingList.removeAt(i)
            }
        }
        end = offset
    }
    override fun iterator(): MutableIterator<E> = listIterator()
    override fun lastIndexOf(element: E): Int {
        if (offset <= end - 1) {
            for (i in end - 1 downTo offset) {
                if (backingList[i] == element) {
                    return i - offset
                }
            }
        }
        return -1
    }
    override fun listIterator(): MutableListIterator<E> = ListSliceIterator(0, this)
    override fun listIterator(index: Int): MutableListIterator<E> = ListSliceIterator(index, this)
    override fun remove(element: E): Boolean {
        for (i in offset until end) {
            if (backingList[i] == element) {
                // Only the first match is removed, and the method returns at once because indices
                // after i and end have shifted.
                backingList.removeAt(i)
                end--
                return true
            }
        }
        return false
    }
    override fun removeAll(elements: Collection<E>): Boolean {
        val previousEnd = end
        for (element in elements) {
            // One occurrence is removed per entry, so a slice [x, x] with elements [x] is left as
            // [x]; the result compares end before and after.
            remove(element)
        }
        return previousEnd != end
    }
    override fun removeAt(index: Int): E {
        ListIndexChecks.checkIndex(index, this)
        val result = backingList.removeAt(index + offset)
        end--
        return result
    }
    override fun retainAll(elements: Collection<E>): Boolean {
        val previousEnd = end
        if (offset <= previousEnd - 1) {
            // Walking backward means each removal shifts only indices already visited.
            for (i in previousEnd - 1 downTo offset) {
                if (!elements.contains(backingList[i])) {
                    backingList.removeAt(i)
                    end--
                }
            }
        }
        return previousEnd != end
    }
    override fun set(index: Int, element: E): E {
        ListIndexChecks.checkIndex(index, this)
        return backingList.set(index + offset, element)
    }
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        ListIndexChecks.checkSubIndex(this, fromIndex, toIndex)
        // The nested slice uses this slice as its backing list with slice-relative bounds, so its
        // edits pass through this slice's add and remove and move this end too.
        return ListSlice(this, fromIndex, toIndex)
    }
}
