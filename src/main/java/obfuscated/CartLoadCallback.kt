/*
 * Answer of the hanging-or-standing screen's add-to-cart call: kind 0 (the cart) ends the loading
 * and shows the cart, kind 1 (an error) shows the error alert.
 */
package obfuscated

import us.zalvonor.zalvonor.R

class CartLoadCallback(val presenter: FrameStylePresenter, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val fragment = presenter.fragment ?: return
        if (kind == 0) {
            fragment.hideLoading()
            fragment.navigate(R.id.cartFragment)
        } else {
            fragment.handleError(result as Throwable)
        }
    }
}
