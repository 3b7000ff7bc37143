/*
 * Walks a MapBuilder by slot index and returns entries, keys or values depending on kind. init
 * saves the map's modCount and calls advance before the first next. Each next runs
 * checkHasModCount, then reads the slot at index, moves index past it, records it in lastIndex and
 * calls advance again. Once index reaches map.length, next throws NoSuchElementException.
 */
package obfuscated

import kotlin.jvm.internal.markers.KMappedMarker

/**
 * Iterator over a [MapBuilder]: [kind] 0 yields entries, 1 keys and any other value the values.
 */
class MapBuilderIterator(map: MapBuilder<*, *>, val kind: Int) : MapBuilderKeysValuesIterator(0), Iterator<Any?>, KMappedMarker {

    init {
        this.map = map
        // -1 marks that no element has been returned yet.
        lastIndex = -1
        expectedModCount = map.modCount
        advance()
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                checkHasModCount()
                val index = this.index
                val map = this.map as MapBuilder<*, *>
                if (index < map.length) {
                    this.index = index + 1
                    this.lastIndex = index
                    // The entry is built from the map and the slot index rather than from copied
                    // key and value.
                    val mapEntry = MapEntry(map, index)
                    advance()
                    return mapEntry
                }
                throw NoSuchElementException()
            }
            1 -> {
                checkHasModCount()
                val index = this.index
                val map = this.map as MapBuilder<*, *>
                if (index < map.length) {
                    this.index = index + 1
                    this.lastIndex = index
                    val key = map.keysArray[index]
                    advance()
                    return key
                }
                throw NoSuchElementException()
            }
            else -> {
                checkHasModCount()
                val index = this.index
                val map = this.map as MapBuilder<*, *>
                if (index < map.length) {
                    this.index = index + 1
                    this.lastIndex = index
                    // This reads lastIndex, which was just set equal to the old index. The !!
                    // throws NullPointerException if the map has no values array.
                    val value = map.valuesArray!![this.lastIndex]
                    advance()
                    return value
                }
                throw NoSuchElementException()
            }
        }
    }
}
