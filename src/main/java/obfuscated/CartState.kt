/*
 * What the cart screens share: the server's cart, the order summary with the shipping speed chosen
 * from it, and the item being put together (photo, frame, colour, crop, style) before it is added.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.cart.CartModel
import us.zalvonor.zalvonor.core.models.cart.IncompleteCartItemModel
import us.zalvonor.zalvonor.core.models.purchase.OrderSummaryItem
import us.zalvonor.zalvonor.core.models.purchase.OrderSummaryModel

class CartState {
    var cartModel: CartModel = CartModel()
    var orderSummary: OrderSummaryModel? = null
    var selectedShipping: OrderSummaryItem? = null
    var incompleteCartItem: IncompleteCartItemModel = IncompleteCartItemModel()
}
