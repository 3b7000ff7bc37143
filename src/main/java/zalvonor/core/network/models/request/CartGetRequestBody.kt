/*
 * Request payload sending the user's UUID, region and app version under fixed JSON keys.
 */
package zalvonor.core.network.models.request

import com.google.gson.annotations.SerializedName

data class CartGetRequestBody(
    @SerializedName("UUIDString")
    val userUUID: String,
    @SerializedName("user_region")
    val userRegion: String,
    @SerializedName("app_version")
    val appVersion: String
)
