/*
 * Request payload sending the user's UUID, region and app version under fixed JSON keys.
 */
package zalvonor.core.network.models.response

import com.google.gson.annotations.SerializedName as JsonName

data class CartGetRequestBody(
    @JsonName("UUIDString")
    val userUUID: String,
    @JsonName("user_region")
    val userRegion: String,
    @JsonName("app_version")
    val appVersion: String
)
