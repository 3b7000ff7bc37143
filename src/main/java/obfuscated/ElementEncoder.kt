/*
 * Declares per-element write calls used while encoding a structured value. Each call takes the
 * element's index and its value, with a descriptor naming the target.
 * endStructure closes the structure once its elements have been written.
 */
package obfuscated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

interface ElementEncoder {
    fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    /**
     * Unlike the other calls, this one takes the value first and the descriptor last, so arguments
     * cannot be passed in the same order as its siblings.
     */
    fun encodeIntElement(value: Int, index: Int, descriptor: SerialDescriptor)

    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder

    /**
     * The nullable variant and encodeSerializableElement both take an KSerializer<Any?> serializer. Only their
     * names set them apart.
     */
    fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<Any?>,
        value: Any?
    )

    fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<Any?>,
        value: Any?
    )

    /**
     * Returns true unless an implementer overrides it.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean {
        return true
    }

    fun endStructure(descriptor: SerialDescriptor)
}
