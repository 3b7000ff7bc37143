/*
 * A serializable cart; its defaults describe an empty cart with zero quantity and amount.
 */
package us.zalvonor.zalvonor.core.models.cart

import java.io.Serializable

data class CartModel(
    val cartQuantity: Int = 0,
    val items: List<CartItemModel> = emptyList(),
    val finalAmount: Float = 0f
) : Serializable
