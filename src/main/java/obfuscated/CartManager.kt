/*
 * Holds the cart state; incompleteCartItem is the item being put together, replaced when a new
 * photo is picked.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.cart.IncompleteCartItemModel

class CartManager(val cartState: CartState) {
    fun incompleteCartItem(): IncompleteCartItemModel = cartState.incompleteCartItem
}
