/*
 * Carries a user's UUID, region and chosen delivery speed, all as plain strings, for one request.
 */
package zalvonor.core.network.models.request

import com.google.gson.annotations.SerializedName as JsonKey

data class DeliverySpeedRequestBody(
    @field:JsonKey("UUIDString") val userUUID: String,
    @field:JsonKey("user_region") val userRegion: String,
    @field:JsonKey("delivery_speed") val speed: String
)
