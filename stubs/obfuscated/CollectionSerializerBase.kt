// Stands in for kotlinx.serialization's sealed CollectionLikeSerializer and its internal list and set
// descriptors (ArrayListClassDesc, LinkedHashSetClassDesc), which ListSetSerializer extends and builds.
package obfuscated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.descriptors.setSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Flag 1 describes a set, any other a list.
@OptIn(SealedSerializationApi::class)
class CollectionDescriptor(element: SerialDescriptor, flag: Int) :
    SerialDescriptor by (if (flag == 1) setSerialDescriptor(element) else listSerialDescriptor(element))

abstract class CollectionSerializerBase<E, C, B>(val element: KSerializer<Any?>) : KSerializer<C> {
    abstract fun createBuilder(): B
    abstract fun toBuilder(collection: C?): B
    abstract fun builderToCollection(builder: B): C?
    abstract fun builderSize(builder: B): Int
    abstract fun insertElement(builder: B, elementId: Int, value: E?)
    abstract fun iterator(collection: C?): Iterator<*>
    abstract fun collectionSize(collection: C?): Int

    override fun serialize(encoder: Encoder, value: C) {
        val size = collectionSize(value)
        val elements = iterator(value)
        val composite = encoder.beginCollection(descriptor, size)
        for (index in 0 until size) composite.encodeSerializableElement(descriptor, index, element, elements.next())
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): C {
        val builder = createBuilder()
        val composite = decoder.beginStructure(descriptor)
        // This loop always decodes by element index; kotlinx.serialization's collection serializer
        // first asks decodeSequentially and, when it holds, reads the collection size and then
        // that many elements in order.
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            insertElement(builder, index, composite.decodeSerializableElement(descriptor, index, element) as E?)
        }
        composite.endStructure(descriptor)
        return builderToCollection(builder) as C
    }
}
