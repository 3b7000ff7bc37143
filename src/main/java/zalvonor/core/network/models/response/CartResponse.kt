/*
 * Models the whole cart payload: its item lines, total quantity, offer text, gift flag and
 * checkout totals.
 */
package zalvonor.core.network.models.response

import com.google.gson.annotations.SerializedName as JsonName

/**
 * finalAmount is the only nullable field here, so callers must handle a null order total.
 */
data class CartResponse(
    @JsonName("cart_items")
    val orders: List<CartItemsResponse>,
    @JsonName("cart_quantity")
    val quantity: Int,
    @JsonName("offer_text")
    val offerText: String,
    @JsonName("is_gift")
    val isGift: Boolean,
    @JsonName("total_for_initiate_checkout")
    val totalIniateCheckout: Float,
    @JsonName("order_final_amount")
    val finalAmount: Float?
)
