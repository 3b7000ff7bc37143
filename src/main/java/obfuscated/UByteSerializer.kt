/*
 * Serializes UByte as an inline value named kotlin.UByte over the byte serializer, so it is
 * encoded and decoded as one plain byte.
 */
package obfuscated

import kotlin.UByte
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor

    init {
        descriptor = UByte.serializer().descriptor
    }

    override fun serialize(encoder: Encoder, value: UByte) {
        encoder.encodeInline(descriptor)
            .encodeByte(value.toByte())
    }

    /**
     * Decoding must use the same descriptor as encoding.
     */
    override fun deserialize(decoder: Decoder): UByte {
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }
}
