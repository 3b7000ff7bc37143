/*
 * Handles cart results, with kind choosing what to do. A CartModel (kind 0 and any unlisted
 * kind) hides loading and sets the view model's items. A Unit result hides the error and clears
 * the saved cart note. A Throwable shows the error through errorFactory with retry and dismiss
 * actions. Each cast throws ClassCastException if the result has another type.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.cart.CartModel
import us.zalvonor.zalvonor.ui.features.cart.overview.CartFragment

class CartFragmentCallback(val fragment: CartFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val model = result as CartModel
                fragment.hideLoading()
                fragment.getCartViewModel().setCartItems(model.items)
            }
            1 -> {
                result as Unit
                fragment.getCartViewModel().setErrorVisible(false)
                fragment.cartNoteStorage.cartNote = ""
            }
            2 -> {
                result as Throwable
                fragment.getCartViewModel().setErrorVisible(true)
                val errorFactory = fragment.errorFactory
                val onRetry = CartErrorAction(fragment, 0)
                val onDismiss = CartErrorAction(fragment, 1)
                fragment.showAlert(errorFactory.create(onRetry, onDismiss))
            }
            else -> {
                val model = result as CartModel
                fragment.hideLoading()
                fragment.getCartViewModel().setCartItems(model.items)
            }
        }
    }
}
