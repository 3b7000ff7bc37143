/*
 * Handles clicks in the checkout promo-code dialog, with kind choosing the action. Kind 0 sends
 * the typed code to the cart API and routes the result to the presenter, and any other kind
 * dismisses the dialog. Both paths do nothing when holder.fragmentRef is null, and the cast throws
 * if its target is not a CheckoutOverviewFragment.
 */
package obfuscated

import android.app.Dialog
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import us.zalvonor.zalvonor.core.models.user.UserRegion
import us.zalvonor.zalvonor.core.network.cart.CartService
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewFragment
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewPresenter

class PromoCodeDialogClickListener(val holder: PromoCodeDialog, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                holder.fragmentRef?.let {
                    val fragment = it.value as CheckoutOverviewFragment
                    val presenter: CheckoutOverviewPresenter = fragment.requirePresenter()

                    // A missing dialog or input gives an empty code, and the trim drops every
                    // character up to the space, so "  SAVE10\n" becomes "SAVE10".
                    val promoCode = fragment.dialog?.promoField?.text?.toString()?.trim { c -> c <= ' ' } ?: ""
                    // Show the progress indicator while the promo code is being applied
                    val presenterView = presenter.view
                    if (presenterView != null) {
                        val shownDialog = presenterView.dialog
                        if (shownDialog != null) {
                            shownDialog.loadingIndicator.visibility = View.VISIBLE
                            // INVISIBLE hides the action button but keeps its layout space, so the
                            // dialog keeps its size while loading.
                            shownDialog.applyButton.visibility = View.INVISIBLE
                        }
                    }
                    val cartService: CartService = presenter.cartService
                    val session = cartService.zalvonorUserManager
                    val id = session.userSession.id
                    // The !! throws if the session user has no region, before any request is sent.
                    val userRegion: UserRegion = session.user.userRegion!!
                    val countryCode = userRegion.countryCode
                    val single = cartService.api.applyPromoCode(id, countryCode, promoCode)
                    val mapper = CartResultHandler(cartService, 2)
                    val mapped = single.map(ResultMapper(1, mapper))
                    val observed = mapped.observeOn(AndroidSchedulers.mainThread())
                    val onSuccess = SwitchLambda(presenter, 5, promoCode)
                    val successConsumer = CallbackConsumer(13, onSuccess)
                    val onError = CheckoutCallback(presenter, 1)
                    // The disposable replaces any earlier presenter.pendingSubscription, and
                    // because of the observeOn above, both handlers run on the main thread with
                    // the trimmed code.
                    presenter.pendingSubscription = observed.subscribe(successConsumer, CallbackConsumer(14, onError))
                }
            }
            else -> {
                holder.fragmentRef?.let {
                    val fragment = it.value as CheckoutOverviewFragment
                    // Clearing dialogTitle and nulling fragment.dialog leaves neither presenter
                    // nor fragment holding the cancelled dialog.
                    fragment.requirePresenter().dialogTitle = null
                    val dialog: Dialog? = fragment.dialog
                    dialog?.cancel()
                    fragment.dialog = null
                }
            }
        }
    }
}
