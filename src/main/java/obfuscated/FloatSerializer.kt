/*
 * Reads and writes Float values through the decoder's D and the encoder's u, named kotlin.Float.
 */
package obfuscated

object FloatSerializer : FN<Float> {
    override val descriptor: Yd0 = PrimitiveDescriptor("kotlin.Float", B60.j)

    override fun deserialize(decoder: Oq): Float {

        return decoder.D()
    }

    override fun serialize(encoder: yx, value: Float) {

        encoder.u(value.toFloat())
    }
}
