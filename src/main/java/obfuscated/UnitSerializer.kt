/*
 * Serializes and deserializes Unit by forwarding both calls and the descriptor to a singleton
 * serializer named kotlin.Unit.
 */
package obfuscated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UnitSerializer : KSerializer<Unit> {
    val delegate = Unit.serializer()

    override fun deserialize(decoder: Decoder) {
        delegate.deserialize(decoder)
    }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Unit) {
        delegate.serialize(encoder, value)
    }
}
