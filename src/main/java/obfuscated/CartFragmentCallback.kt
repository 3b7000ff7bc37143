/*
 * Handles cart results, with number choosing what to do. A CartModel (mode 0 and any unlisted
 * number) hides loading and sets the view model's items. A Unit result hides the error and clears
 * the saved cart note. A Throwable shows the error through errorFactory with retry and dismiss
 * actions. Each cast throws ClassCastException if the result has another type.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.cart.CartModel
import us.zalvonor.zalvonor.ui.features.cart.overview.CartFragment

class CartFragmentCallback(val fragment: CartFragment, val number: Int) : Function1<Any?, Unit> {

    override fun invoke(instance: Any?) {
        when (number) {
            0 -> {
                val model = instance as CartModel
                fragment.hideLoading()
                val items = model.items
                fragment.getCartViewModel().setCartItems(items)
            }
            1 -> {
                instance as Unit
                fragment.getCartViewModel().setErrorVisible(false)
                fragment.cartNoteStorage.cartNote = ""
            }
            2 -> {
                instance as Throwable
                fragment.getCartViewModel().setErrorVisible(true)
                val errorFactory = fragment.errorFactory
                val onRetry = CartErrorAction(fragment, 0)
                val onDismiss = CartErrorAction(fragment, 1)
                fragment.showAlert(errorFactory.create(onRetry, onDismiss))
            }
            else -> {
                val model = instance as CartModel
                fragment.hideLoading()
                val items2 = model.items
                fragment.getCartViewModel().setCartItems(items2)
            }
        }
    }
}
