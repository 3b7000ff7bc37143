/*
 * Serializes and deserializes Unit by forwarding both calls and the descriptor to a singleton
 * serializer named kotlin.Unit.
 */
package obfuscated

internal object UnitSerializer : KSerializer<Unit> {
    val delegate = SingletonSerializer(Unit, "kotlin.Unit")

    override fun deserialize(decoder: Decoder) {
        delegate.deserialize(decoder)
    }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Unit) {
        delegate.serialize(encoder, value)
    }
}
