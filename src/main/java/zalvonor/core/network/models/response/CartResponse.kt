/*
 * Models the whole cart payload: its item lines, total quantity, offer text, gift flag and
 * checkout totals.
 */
package zalvonor.core.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * finalAmount is the only nullable field here, so callers must handle a null order total.
 */
data class CartResponse(
    @SerializedName("cart_items")
    val orders: List<CartItemsResponse>,
    @SerializedName("cart_quantity")
    val quantity: Int,
    @SerializedName("offer_text")
    val offerText: String,
    @SerializedName("is_gift")
    val isGift: Boolean,
    @SerializedName("total_for_initiate_checkout")
    val totalInitiateCheckout: Float,
    @SerializedName("order_final_amount")
    val finalAmount: Float?
)
