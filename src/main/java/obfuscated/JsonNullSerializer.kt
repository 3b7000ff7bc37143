/*
 * Serializes the single JsonNull value: encoding always writes a null, and decoding accepts only a
 * null marker. Each direction first checks the encoder or decoder through CommonStatics before
 * using it.
 */
package obfuscated

import kotlinx.serialization.json.internal.JsonDecodingException

object JsonNullSerializer : KSerializer<JsonNull> {
   override val descriptor: SerialDescriptor = SerialDescriptors.buildSerialDescriptor(
      "kotlinx.serialization.json.JsonNull",
      SerialKinds.JSON_NULL_KIND,
      emptyArray<SerialDescriptor>(),
      CaseLambda(16)
   )

   public override fun deserialize(decoder: Decoder): JsonNull {
      CommonStatics.verifyDecoder(decoder)
      // A true not-null mark means the input holds some other value, which is rejected rather than
      // read as null.
      if (decoder.decodeNotNullMark()) {
         throw JsonDecodingException("Expected 'null' literal", 0)
      } else {
         return JsonNull
      }
   }

   public override fun serialize(encoder: Encoder, value: JsonNull) {
      CommonStatics.verifyEncoder(encoder)
      encoder.encodeNull()
   }
}
