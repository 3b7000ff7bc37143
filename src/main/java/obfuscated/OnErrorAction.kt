/*
 * Shows the error alert of the select screen when adding the item to the cart failed.
 */
package obfuscated

class OnErrorAction(val presenter: SelectFramePresenter, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.fragment?.handleError(error)
    }
}
