/*
 * Serializes lists and sets with one class, where kind picks the collection type for every builder
 * operation as well as the descriptor flag. Decoding starts with createBuilder or toBuilder, fills
 * the builder through insertElement and returns it through builderToCollection. Encoding uses only
 * iterator and collectionSize.
 */
package obfuscated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

// Kind 0 collects elements into an ArrayList, any other kind into a LinkedHashSet.
class ListSetSerializer : CollectionSerializerBase<Any, Any, Any?> {
    @JvmField var kind: Int = 0
    @JvmField var descriptorValue: SerialDescriptor? = null

    constructor(element: KSerializer<Any?>, marker: Byte) : super(element)

    constructor(element: KSerializer<Any?>, kind: Int) : this(element, 0.toByte()) {
        this.kind = kind
        // Only kind 1 gets descriptor flag 1; every other kind, including any above 1, gets flag
        // 0.
        descriptorValue = if (kind == 1) CollectionDescriptor(element.descriptor, 1) else CollectionDescriptor(element.descriptor, 0)
    }

    override val descriptor: SerialDescriptor
        get() = descriptorValue as CollectionDescriptor

    override fun createBuilder(): Any? {
        return when (kind) {
            0 -> ArrayList<Any?>()
            else -> LinkedHashSet<Any?>()
        }
    }

    override fun toBuilder(collection: Any?): Any? {
        return when (kind) {
            0 -> ArrayList(collection as Collection<Any?>)
            else -> LinkedHashSet(collection as Collection<Any?>)
        }
    }

    override fun builderToCollection(builder: Any?): Any? {
        return when (kind) {
            // The builder object itself is returned, not a copy.
            0 -> builder as ArrayList<Any?>
            else -> builder as LinkedHashSet<Any?>
        }
    }

    override fun builderSize(builder: Any?): Int {
        return when (kind) {
            0 -> (builder as ArrayList<Any?>).size
            else -> (builder as LinkedHashSet<Any?>).size
        }
    }

    override fun insertElement(builder: Any?, elementId: Int, value: Any?) {
        when (kind) {
            // Lists insert at elementId, which must not exceed the current size. Sets ignore the
            // index and drop duplicates, so a decoded set can end up smaller than its input.
            0 -> (builder as ArrayList<Any?>).add(elementId, value)
            else -> (builder as LinkedHashSet<Any?>).add(value)
        }
    }

    override fun iterator(collection: Any?): Iterator<*> {
        return (collection as Collection<*>).iterator()
    }

    override fun collectionSize(collection: Any?): Int {
        return (collection as Collection<*>).size
    }
}
