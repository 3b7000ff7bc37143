/*
 * Serializes UByteValue as an inline value named kotlin.UByte over the byte serializer, so it is
 * encoded and decoded as one plain byte.
 */
package obfuscated

object UByteSerializer : KSerializer<UByteValue> {
    @JvmField
    val descriptor: InlineClassDescriptor

    init {
        descriptor = SerializersKt.inlinePrimitiveDescriptor("kotlin.UByte", ByteSerializer.INSTANCE)
    }

    override fun getDescriptor(): SerialDescriptor {
        return descriptor
    }

    override fun serialize(encoder: Encoder, value: UByteValue) {
        encoder.encodeInline(descriptor)
            .encodeByte(value.data)
    }

    /**
     * Decoding must use the same descriptor as encoding.
     */
    override fun deserialize(decoder: Decoder): UByteValue {
        return UByteValue(decoder.decodeInline(descriptor).decodeByte())
    }
}
