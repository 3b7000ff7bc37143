/*
 * Declares per-element write calls used while encoding a structured value. Each call takes the
 * element's index and its value, with either a descriptor or a StructureEncoder naming the target.
 * endStructure closes the structure once its elements have been written.
 */
package obfuscated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.descriptors.SerialDescriptor as StructureEncoder
import kotlinx.serialization.encoding.Encoder as yx

private typealias FN = KSerializer<Any?>

interface ElementEncoder {
    fun encodeByteElement(structure: StructureEncoder, index: Int, value: Byte)

    fun encodeShortElement(structure: StructureEncoder, index: Int, value: Short)

    /**
     * Unlike the other calls, this one takes the value first and the descriptor last, so arguments
     * cannot be passed in the same order as its siblings.
     */
    fun encodeIntElement(value: Int, index: Int, descriptor: Descriptor)

    fun encodeLongElement(descriptor: Descriptor, index: Int, value: Long)

    fun encodeFloatElement(structure: StructureEncoder, index: Int, value: Float)

    fun encodeDoubleElement(descriptor: Descriptor, index: Int, value: Double)

    fun encodeBooleanElement(descriptor: Descriptor, index: Int, value: Boolean)

    fun encodeCharElement(structure: StructureEncoder, index: Int, value: Char)

    fun encodeStringElement(descriptor: Descriptor, index: Int, value: String)

    fun encodeInlineElement(structure: StructureEncoder, index: Int): yx

    /**
     * The nullable variant and encodeSerializableElement both take an FN serializer. Only their
     * names set them apart.
     */
    fun encodeNullableSerializableElement(
        descriptor: Descriptor,
        index: Int,
        serializer: FN,
        value: Any?
    )

    fun encodeSerializableElement(
        descriptor: Descriptor,
        index: Int,
        serializer: FN,
        value: Any?
    )

    /**
     * Returns true unless an implementer overrides it.
     */
    fun shouldEncodeElementDefault(descriptor: Descriptor): Boolean {
        return true
    }

    fun endStructure(descriptor: Descriptor)
}
