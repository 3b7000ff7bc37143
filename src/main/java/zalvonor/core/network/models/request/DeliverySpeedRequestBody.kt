/*
 * Carries a user's UUID, region and chosen delivery speed, all as plain strings, for one request.
 */
package zalvonor.core.network.models.request

import com.google.gson.annotations.SerializedName

data class DeliverySpeedRequestBody(
    @field:SerializedName("UUIDString") val userUUID: String,
    @field:SerializedName("user_region") val userRegion: String,
    @field:SerializedName("delivery_speed") val speed: String
)
