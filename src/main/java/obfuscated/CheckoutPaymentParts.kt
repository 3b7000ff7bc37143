/*
 * The payment screen's presenter and the pieces of its payment: the Stripe token callback, the
 * handlers of the purchase's outcome and the card brand's icon.
 */
package obfuscated

import android.content.Context
import android.view.View
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.ui.features.checkout.payment.CheckoutPaymentFragment

interface CheckoutPaymentView

/**
 * Place order saves the phone and e-mail on the user and has the card checked: a new card through
 * the card form's validity callback (CheckoutCardCallback), which answers with onCardParamsChanged
 * when the card is valid, the saved card at once. The payment then runs in the processor, which
 * reaches this presenter through its contract; until it ends, the inputs are disabled and the
 * progress dialog shows.
 */
class CheckoutPaymentPresenter : Presenter() {
    lateinit var paymentsManager: PaymentsManager
    lateinit var processor: PaymentProcessor
    var fragment: CheckoutPaymentFragment? = null
    var inProgress = false

    fun completeCheckout(phone: String, email: String) {
        val fragment = fragment ?: return
        if (inProgress) return
        val session = processor.cartService.zalvonorUserManager
        val user = session.user
        user.mobilePhone = phone
        user.emailAddress = email
        session.save(user)
        if (fragment.mAddCCLayout.visibility == View.VISIBLE) {
            fragment.mForm.setCardValidCallback(CheckoutCardCallback(fragment))
        } else {
            onCardParamsChanged(null, false)
        }
    }

    fun onCardParamsChanged(cardParams: CardParams?, isNewCard: Boolean) {
        val fragment = fragment ?: return
        fragment.mForm.setCardValidCallback(null)
        inProgress = true
        for (field in fragment.inputFields) {
            field.isEnabled = false
        }
        fragment.progressDialog = LoadingDialog(fragment.requireActivity(), null).apply { show() }
        processor.card = cardParams
        processor.forceNewCard = isNewCard
        processor.contract = MultiRoleDelegate(24, this)
        processor.advancePaymentStep()
    }

    /**
     * Leaving the screen drops the purchase in flight.
     */
    fun onLeave() {
        processor.subscription?.dispose()
        inProgress = false
    }
}

/**
 * The answer to a card token request (kind 26): the token is kept, on the processor and as the
 * saved card, and the payment goes on to the purchase; a failure is the payment's error.
 */
class TokenCallback(val kind: Int, val target: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val processor = target as PaymentProcessor
        if (result is Token) {
            processor.token = result
            processor.paymentsManager.token = result
            processor.forceNewCard = false
            processor.advancePaymentStep()
        } else {
            processor.handleError(result as Throwable)
        }
    }
}

/**
 * The payments service, whose owner holds the Stripe client; built with a callback, it is the
 * Stripe request's callback and hands the answer to it.
 */
class PaymentMethodRepository(val owner: Any?, val second: Any?, val kind: Int) : ApiResultCallback<Token> {
    constructor(paymentsManager: PaymentsManager, logger: EventLogger) : this(paymentsManager, logger, 0)

    constructor(callback: TokenCallback, kind: Int, repository: PaymentMethodRepository) : this(callback, repository, kind)

    override fun onSuccess(result: Token) {
        (owner as TokenCallback).invoke(result)
    }

    override fun onError(e: Exception) {
        (owner as TokenCallback).invoke(e)
    }
}

/**
 * The purchase's outcome: 0 ends the payment and opens the thank-you screen, 1 shows the error.
 */
class PaymentResultHandler(val processor: PaymentProcessor, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 0) {
            val presenter = processor.contract.value as CheckoutPaymentPresenter
            presenter.inProgress = false
            presenter.fragment?.progressDialog?.cancel()
            presenter.fragment?.navigate(R.id.action_checkoutPaymentFragment_to_checkoutCompleteFragment)
        } else {
            processor.handleError(result as Throwable)
        }
    }
}

/**
 * The icons of the card brands, drawables found by name.
 */
class CardBrandIcons(val kind: Int) {
    fun getDrawableResId(context: Context, name: String): Int = ContextHolder.drawableResourceId(context, name)
}
