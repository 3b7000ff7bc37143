/*
 * Drives the checkout payment flow. Each advancePaymentStep call decides whether a card token must
 * be created first or a purchase can be posted, then runs that step. Token creation hands the card
 * and a callback to the Stripe client. Posting builds a purchase request from the cart session and
 * subscribes with success and failure handlers on the main thread. handleError routes failures to
 * the contract for display, and every lateinit field must be set before use.
 */
package obfuscated

import android.content.res.Resources

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import zalvonor.core.network.models.request.PurchaseRequestBody

import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.purchase.PaymentStepModel
import us.zalvonor.zalvonor.core.models.purchase.PurchaseErrorModel
import us.zalvonor.zalvonor.core.models.stripe.StripeCustomerIdModel
import us.zalvonor.zalvonor.core.network.cart.CartService

/**
 * Purpose: To be a processor of payments.
 */
class PaymentProcessor {
    lateinit var resources: Resources
    lateinit var appLogger: EventLogger
    var forceNewCard = false // when set, a new card token is always created

    lateinit var contract: MultiRoleDelegate
    lateinit var paymentsService: PaymentMethodRepository
    /**
     * Card details used to create a token; when the card is null, token creation stops with an
     * invalid-card error.
     */
    var card: CardParams? = null
    lateinit var paymentsManager: PaymentsManager
    lateinit var cartService: CartService

    /**
     * Card token; once set, a purchase can be posted even without a customer id.
     */
    var token: Token? = null
    /**
     * Holds the purchase subscription returned by subscribe.
     */
    var subscription: Disposable? = null

    fun advancePaymentStep() {
        val paymentStepModel = if (forceNewCard) PaymentStepModel.CreateStripToken else {
            val manager = paymentsManager
            // The customer id comes from the manager's cache, or else from preferences. A stored
            // id is cached on the manager so later lookups skip preferences; with no stored id the
            // value stays null.
            var customerId = manager.stripeCustomerId
            if (customerId == null) {
                val storageKey = manager.preferencesName()
                val storedId = manager.preferences.getString(storageKey, "stripeCustomerIdKey", null)
                if (storedId != null) {
                    customerId = StripeCustomerIdModel(storedId)
                    manager.stripeCustomerId = customerId
                } else {
                    customerId = null
                }
            }
            // Posting needs either a customer id whose id is non-null or a token; for example, no
            // stored id and no token selects CreateStripToken.
            if (customerId?.id != null || token != null) {
                PaymentStepModel.PostPurchase
            } else {
                PaymentStepModel.CreateStripToken
            }
        }
        when (paymentStepModel) {
            PaymentStepModel.CreateStripToken -> {
                val card = this.card
                if (card == null) {
                    showError(R.string.alert_message_invalid_card)
                    return
                }
                // The token request goes through the Stripe client of the service's owner, which
                // must be a PaymentsManager.
                val service = paymentsService
                val callback = TokenCallback(26, this)
                val tokenCallback = PaymentMethodRepository(callback, 22, service)
                (service.owner as PaymentsManager).stripe.createCardToken(card, callback = tokenCallback)
            }
            PaymentStepModel.PostPurchase -> {
                // Make purchase by sending stripeCustomerId & cardToken to our backend.
                val cart = cartService
                val manager = paymentsManager
                // Same cache-then-preferences lookup as in the step choice above.
                var customerId = manager.stripeCustomerId
                if (customerId == null) {
                    val storageKey = manager.preferencesName()
                    val storedId = manager.preferences.getString(storageKey, "stripeCustomerIdKey", null)
                    if (storedId != null) {
                        customerId = StripeCustomerIdModel(storedId)
                        manager.stripeCustomerId = customerId
                    } else {
                        customerId = null
                    }
                }
                val stripeCustomerId = customerId?.id
                val cardToken = token?.id
                val session = cart.zalvonorUserManager
                val id = session.userSession.id
                // The user must have a region; a null region throws NullPointerException here.
                val userRegion = session.user.userRegion!!
                val countryCode = userRegion.countryCode
                val appVersion = cart.purchaseEnv.appVersion
                val emailAddress = session.user.emailAddress
                val mobilePhone = session.user.mobilePhone
                val finalAmount = cart.cartManager.cartState.cartModel.finalAmount
                val body = PurchaseRequestBody(
                    id, countryCode, mobilePhone, emailAddress,
                    appVersion, finalAmount, stripeCustomerId, cardToken
                )
                // On success the mapped response first triggers a cart action on the upstream
                // thread. observeOn then moves delivery to the main thread, where the result
                // handlers run.
                subscription = cart.api.purchase(body)
                    .map(ResultMapper(0, FunctionDispatcher(21)))
                    .doOnSuccess(CallbackConsumer(11, CartResultHandler(cart, 1)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        CallbackConsumer(18, PaymentResultHandler(this, 0)),
                        CallbackConsumer(19, PaymentResultHandler(this, 1))
                    )
            }
            else -> {
                // After purchase is complete show Purchase Complete screen.
                val controller = contract.value as CheckoutPaymentPresenter
                // Clears the processing flag and cancels any progress dialog before navigating to
                // the checkout complete screen.
                controller.inProgress = false
                val fragment = controller.fragment
                if (fragment != null) {
                    fragment.progressDialog?.cancel()
                }
                controller.fragment?.navigate(R.id.action_checkoutPaymentFragment_to_checkoutCompleteFragment)
            }
        }
    }

    fun handleError(e: Throwable) {
        // Purchase errors go to the contract unchanged. Any other error is recorded with
        // FirebaseCrashlytics and shown as the general payment error message.
        if (e is PurchaseErrorModel) {
            contract.showError(e)
            return
        }

        // The logger has to be set up before an error is reported
        appLogger
        e.message
        FirebaseCrashlytics.getInstance().recordException(e)
        showError(R.string.payment_error_general)
    }

    fun showError(resId: Int) {
        // The resource text is wrapped in a plain Throwable, so it goes through the same display
        // path as other errors.
        contract.showError(Throwable(resources.getString(resId)))
    }
}
