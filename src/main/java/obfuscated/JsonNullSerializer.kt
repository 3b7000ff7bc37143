/*
 * Serializes the single JsonNull value: encoding always writes a null, and decoding accepts only a
 * null marker. Each direction first checks the encoder or decoder through CommonStatics before
 * using it.
 */
package obfuscated

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull

object JsonNullSerializer : KSerializer<JsonNull> {
   @OptIn(InternalSerializationApi::class)
   override val descriptor: SerialDescriptor = buildSerialDescriptor(
      "kotlinx.serialization.json.JsonNull",
      SerialKind.ENUM,
      *emptyArray<SerialDescriptor>(),
      builder = {}
   )

   public override fun deserialize(decoder: Decoder): JsonNull {
      check(decoder is JsonDecoder)
      // A true not-null mark means the input holds some other value, which is rejected rather than
      // read as null.
      if (decoder.decodeNotNullMark()) {
         throw SerializationException("Expected 'null' literal")
      } else {
         decoder.decodeNull()
         return JsonNull
      }
   }

   public override fun serialize(encoder: Encoder, value: JsonNull) {
      check(encoder is JsonEncoder)
      encoder.encodeNull()
   }
}
