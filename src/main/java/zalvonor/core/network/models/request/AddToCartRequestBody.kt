/*
 * Bundles a single cart item with the caller's version, user UUID and region for one add-to-cart
 * request.
 */
package zalvonor.core.network.models.request

import com.google.gson.annotations.SerializedName as JsonKey

data class AddToCartRequestBody(
    val version: String,
    @field:JsonKey("UUIDString") val userUUID: String,
    @field:JsonKey("user_region") val userRegion: String,
    @field:JsonKey("item") val cartItemRequest: CartItemRequest
)
