/*
 * One iterator that serves several sources, with mode selecting what it reads. Mode 0 reads an
 * AbstractList<*>, 1 an object array, 2 a StackList walked downward, and 3 an IndexedCollection. Modes 4
 * to 7 read byte, int, long and short arrays and box each element. Each constructor fixes the mode
 * and target, and hasNext and next both dispatch on that mode using the shared index cursor.
 */
package obfuscated

import java.util.NoSuchElementException


open class ArrayIterator : Iterator<Any?> {
    val mode: Int
    val target: Any?
    var index = 0

    /**
     * Modes 0 and 3 have no typed constructor and are reachable only through this one, so the
     * caller must pair mode and target; a mismatch throws ClassCastException on first use.
     */
    constructor(mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
    }

    constructor(array: Array<out Any?>) {
        mode = 1
        target = array
    }

    constructor(array: ByteArray) {
        mode = 4
        target = array
    }

    constructor(array: IntArray) {
        mode = 5
        target = array
    }

    constructor(array: LongArray) {
        mode = 6
        target = array
    }

    constructor(array: ShortArray) {
        mode = 7
        target = array
    }

    // Walks the stack from its top down
    constructor(stack: StackList) {
        mode = 2
        target = stack
        index = stack.count
    }

    final override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                index < (target as AbstractList<*>).size
            }
            1 -> {
                index < (target as Array<*>).size
            }
            2 -> {
                index > 0
            }
            3 -> {
                index < (target as IndexedCollection).count()
            }
            4 -> {
                index < (target as ByteArray).size
            }
            5 -> {
                index < (target as IntArray).size
            }
            6 -> {
                index < (target as LongArray).size
            }
            else -> {
                index < (target as ShortArray).size
            }
        }
    }

    final override fun next(): Any? {
        when (mode) {
            0 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                // Post-increment returns the element at the old index and leaves index on the next
                // one.
                val position = index++
                return (target as AbstractList<*>).get(position)
            }
            1 -> {
                try {
                    return (target as Array<*>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // The failed read has already incremented index, so stepping back keeps it
                    // equal to the array size.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
            2 -> {
                val stack = target as StackList
                // Counts down from count: with count 3, next reads elements[0], then elements[1],
                // then elements[2], and hasNext turns false at index 0.
                val position = index--
                return stack.elements[stack.count - position]
            }
            3 -> {
                val position = index++
                return (target as IndexedCollection).getAt(position)
            }
            4 -> {
                val counter = index
                val array = target as ByteArray
                // The range check runs before index moves, so a failed call leaves the cursor
                // unchanged; the exception message is the offending index.
                if (counter >= array.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = counter + 1
                // Each primitive is wrapped in a new value object, so modes 4 to 7 never return a
                // raw primitive.
                return array[counter].toUByte()
            }
            5 -> {
                val counter = index
                val array = target as IntArray
                if (counter >= array.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = counter + 1
                return array[counter].toUInt()
            }
            6 -> {
                val counter = index
                val array = target as LongArray
                if (counter >= array.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = counter + 1
                return array[counter].toULong()
            }
            else -> {
                val counter = index
                val array = target as ShortArray
                if (counter >= array.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = counter + 1
                return array[counter].toUShort()
            }
        }
    }
}
