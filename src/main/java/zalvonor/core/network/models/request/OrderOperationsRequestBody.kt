/*
 * Reuses the response-side UserResponse as shipping data and joins it with version, UUID, region
 * and every cart item for one request.
 */
package zalvonor.core.network.models.request

import zalvonor.core.network.models.response.UserResponse

import com.google.gson.annotations.SerializedName

data class OrderOperationsRequestBody(
    @field:SerializedName("shipping") val user: UserResponse,
    val version: String,
    @field:SerializedName("UUIDString") val userUUID: String,
    @field:SerializedName("user_region") val userRegion: String,
    val cartItem: List<CartItemRequest>
)
