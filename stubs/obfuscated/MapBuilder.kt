// Stands in for the Kotlin stdlib's internal kotlin.collections.builders.MapBuilder (the map behind
// buildMap), its iterator base MapBuilder.Itr and its EntryRef: the slot arrays that MapBuilderIterator
// walks. Keys take slots in insertion order; a removed key leaves its slot empty (presence -1).
package obfuscated

class MapBuilder<K, V> {
    var keysArray = arrayOfNulls<Any?>(8)
    var valuesArray: Array<Any?>? = null
    var presenceArray = IntArray(8)
    var length = 0
    var modCount = 0

    fun put(key: K, value: V) {
        modCount++
        val slot = (0 until length).firstOrNull { presenceArray[it] >= 0 && keysArray[it] == key } ?: length++
        if (slot == keysArray.size) {
            keysArray = keysArray.copyOf(slot * 2)
            valuesArray = valuesArray?.copyOf(slot * 2)
            presenceArray = presenceArray.copyOf(slot * 2)
        }
        val values = valuesArray ?: arrayOfNulls<Any?>(keysArray.size).also { valuesArray = it }
        keysArray[slot] = key
        values[slot] = value
    }

    fun remove(key: K) {
        val slot = (0 until length).firstOrNull { presenceArray[it] >= 0 && keysArray[it] == key } ?: return
        modCount++
        presenceArray[slot] = -1
        keysArray[slot] = null
        valuesArray!![slot] = null
    }
}

open class MapBuilderKeysValuesIterator(unused: Int) {
    var map: MapBuilder<*, *>? = null
    var index = 0
    var lastIndex = -1
    var expectedModCount = 0

    fun hasNext(): Boolean = index < map!!.length

    // Moves index past removed slots.
    fun advance() {
        while (index < map!!.length && map!!.presenceArray[index] < 0) index++
    }

    fun checkHasModCount() {
        if (map!!.modCount != expectedModCount) throw ConcurrentModificationException()
    }
}

class MapEntry<K, V>(val map: MapBuilder<K, V>, val index: Int) : Map.Entry<K, V> {
    @Suppress("UNCHECKED_CAST")
    override val key: K get() = map.keysArray[index] as K

    @Suppress("UNCHECKED_CAST")
    override val value: V get() = map.valuesArray!![index] as V
}
