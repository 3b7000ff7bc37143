/*
 * The cart screen's actions. ClickAction is its buttons: 0 goes on to checkout (the shipping
 * address), 1 back to shopping from the first screen. ConfirmDeleteAction sends a quantity change to the server (the
 * "Yes" of the remove alert). RetryAction retries a failed change, or with item -1 a failed load of
 * the cart. DeleteCallback shows a failed change with that retry, and CartErrorAction is the retry
 * (0) and dismiss (1) of a failed gift box change.
 */
package obfuscated

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.ui.features.cart.overview.CartFragment

class ClickAction(val fragment: CartFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            fragment.navigate(R.id.checkoutShippingFragment)
        } else {
            fragment.controller.popBackStack(R.id.splashFragment, false)
        }
    }
}

class ConfirmDeleteAction(val fragment: CartFragment, val productId: Int, val quantity: Int) : () -> Unit {
    override fun invoke() {
        fragment.removeDisposable = fragment.cartService.updateCartItemQuantity(productId, quantity)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                CallbackConsumer(1, CartFragmentCallback(fragment, 3)),
                CallbackConsumer(2, DeleteCallback(fragment, productId, quantity, 0))
            )
    }
}

class RetryAction(val fragment: CartFragment, val productId: Int, val quantity: Int) : () -> Unit {
    override fun invoke() {
        if (productId == -1) fragment.loadCart() else ConfirmDeleteAction(fragment, productId, quantity).invoke()
    }
}

class DeleteCallback(val fragment: CartFragment, val productId: Int, val quantity: Int, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.showErrorWithRetry(productId, quantity)
    }
}

class CartErrorAction(val fragment: CartFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            fragment.updateCheckoutState(false)
        }
    }
}
