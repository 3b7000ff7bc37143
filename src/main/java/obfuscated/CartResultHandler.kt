/*
 * Turns the result of a cart-service call into what its caller receives, choosing the branch by
 * the sceneId fixed at construction, so one instance works as a plain one-argument function. Id 0
 * and any unknown id convert a CartResponse into a cart model. Id 1 records a finished purchase by
 * saving the card and customer id, clearing the cart note and publishing an empty cart. Id 2 turns
 * an order-operations reply into a summary priced in the user's currency, and id 3 publishes a
 * given cart and resets the incomplete item.
 */
package obfuscated

import com.google.gson.JsonObject
import zalvonor.core.network.models.OrderOperationsResponse
import zalvonor.core.network.models.response.CartResponse
import zalvonor.core.network.models.response.PurchaseSuccessResponse
import us.zalvonor.zalvonor.core.models.cart.CartModel
import us.zalvonor.zalvonor.core.models.cart.IncompleteCartItemModel
import us.zalvonor.zalvonor.core.models.purchase.PromoErrorModel
import us.zalvonor.zalvonor.core.models.stripe.StripeCustomerIdModel
import us.zalvonor.zalvonor.core.models.user.UserSavedCardModel
import us.zalvonor.zalvonor.core.network.cart.CartService
import java.util.Currency

class CartResultHandler(val scene: CartService, val sceneId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Every branch casts p1 to the type it expects, so an id paired with the wrong argument
        // fails with ClassCastException before any side effect runs.
        when (this.sceneId) {
            0 -> {
                val cart = p1 as CartResponse
                return with(scene) { cart.toCartModel() }
            }
            1 -> {
                val jsonResponse = p1 as JsonObject
                // The JSON object is turned back into text with toString and parsed again through
                // scene.gson to fill the typed purchase response.
                val successResponse =
                    scene.gson.fromJson(jsonResponse.toString(), PurchaseSuccessResponse::class.java) as PurchaseSuccessResponse
                scene.zalvonorUserManager.user.savedCard = (
                    UserSavedCardModel(
                        successResponse.last4,
                        successResponse.brand
                    )
                )
                val customerIdModel = StripeCustomerIdModel(successResponse.stripeCustomerId)
                val paymentsManager = scene.paymentsManager
                val preferencesName = paymentsManager.preferencesName()
                val customerId = customerIdModel.id
                // The id is written to the payments preferences under stripeCustomerIdKey and then
                // held on paymentsManager, so both copies match once this branch ends.
                paymentsManager.preferences.putString(preferencesName, "stripeCustomerIdKey", customerId)
                paymentsManager.stripeCustomerId = customerIdModel
                // After a purchase the note is blanked and a new empty CartModel is published, so
                // observers of the cart see nothing left in it.
                scene.cartNoteStorage.cartNote = ""
                scene.updateCart(CartModel())
                return Unit
            }
            2 -> {
                val json = p1 as JsonObject
                // Any status other than "succeeded" is reported with its description
                val status = json["status"]?.asString
                // A reply with no status field counts as success and goes on to be parsed; when
                // the description is missing, the fixed fallback text is thrown instead.
                if (status != null && status != "succeeded") {
                    val message = json["description"]?.asString
                        ?: "Something went wrong..."
                    throw PromoErrorModel(message)
                }
                val operation =
                    scene.gson.fromJson(json.toString(), OrderOperationsResponse::class.java)!!
                // Currency.getInstance throws IllegalArgumentException if the region's
                // currencyCode is not a valid ISO 4217 code.
                val symbol =
                    Currency.getInstance(scene.zalvonorUserManager.user.userRegion!!.currencyCode)
                        .symbol
                return InputUtils.toOrderSummary(operation, symbol)
            }
            3 -> {
                val procedure = p1 as CartModel
                scene.updateCart(procedure)
                // The fresh IncompleteCartItemModel replaces any partly built item only after the
                // cart has been published.
                scene.cartManager.cartState.incompleteCartItem = IncompleteCartItemModel()
                return Unit
            }
            else -> {
                val cart = p1 as CartResponse
                return with(scene) { cart.toCartModel() }
            }
        }
    }
}
