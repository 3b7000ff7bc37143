/*
 * Bundles a single cart item with the caller's version, user UUID and region for one add-to-cart
 * request.
 */
package zalvonor.core.network.models.request

import com.google.gson.annotations.SerializedName

data class AddToCartRequestBody(
    val version: String,
    @field:SerializedName("UUIDString") val userUUID: String,
    @field:SerializedName("user_region") val userRegion: String,
    @field:SerializedName("item") val cartItemRequest: CartItemRequest
)
