/*
 * Reads and writes Float values through the decoder's D and the encoder's u, named kotlin.Float.
 */
package obfuscated

import kotlinx.serialization.KSerializer as FN
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor as Yd0
import kotlinx.serialization.encoding.Decoder as Oq
import kotlinx.serialization.encoding.Encoder as yx

object FloatSerializer : FN<Float> {
    override val descriptor: Yd0 = PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT)

    override fun deserialize(decoder: Oq): Float {

        return decoder.decodeFloat()
    }

    override fun serialize(encoder: yx, value: Float) {

        encoder.encodeFloat(value.toFloat())
    }
}
