/*
 * Checkout payment screen: pre-fills phone and email from userManager's user and shows either a
 * saved-card summary or the Stripe card entry widget. The primary button passes the phone and
 * email text to presenter.completeCheckout. presenter.fragment is assigned only after all views are
 * bound, and the lateinit collaborators must be set before the view is created.
 */
package us.zalvonor.zalvonor.ui.features.checkout.payment

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardMultilineWidget

import obfuscated.AlertModelFactory
import obfuscated.AlertUtil
import obfuscated.BaseScreenFragment
import obfuscated.CardBrandIcons
import obfuscated.CheckoutPaymentPresenter
import obfuscated.CheckoutPaymentView
import androidx.core.content.ContextCompat
import obfuscated.InputUtils
import obfuscated.LoadingDialog
import obfuscated.UserRepository
import obfuscated.PaymentsManager
import obfuscated.Presenter

import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.AlertModel

class CheckoutPaymentFragment : BaseScreenFragment(), CheckoutPaymentView {

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CheckoutPaymentPresenter

    lateinit var paymentsManager: PaymentsManager

    lateinit var userManager: UserRepository

    lateinit var inputUtils: InputUtils

    lateinit var alertUtil: AlertUtil

    lateinit var alertModelFactory: AlertModelFactory

    lateinit var cardBrandIcons: CardBrandIcons

    override fun onBackPressed() {
        // While the progress dialog shows, back does nothing; a null dialog counts as not showing,
        // so presenter.onLeave() runs before popping.
        if (progressDialog?.isShowing == true) return

        presenter.onLeave()
        controller.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the inflated view is returned without being added to
        // container.
        return inflater.inflate(R.layout.fragment_checkout_payment, container, false)
    }

    var progressDialog: LoadingDialog? = null
    lateinit var inputFields: List<EditText>

    lateinit var phone: EditText
    lateinit var email: EditText
    lateinit var mForm: CardMultilineWidget
    lateinit var mAddCCLayout: LinearLayout
    lateinit var mSavedCCLayout: LinearLayout
    lateinit var mSavedCCImg: ImageView
    lateinit var mSavedText: TextView
    lateinit var cancelLabel: TextView

    lateinit var cancelButton: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        phone = view.findViewById(R.id.phone)
        email = view.findViewById(R.id.email)

        inputFields = listOf(
            phone,
            email
        )

        mForm = view.findViewById(R.id.card_input_widget)
        mForm.setPostalCodeRequired(false)
        mForm.setShouldShowPostalCode(false)
        mAddCCLayout = view.findViewById(R.id.stripe_input_cc_layout)
        mSavedCCLayout = view.findViewById(R.id.stripe_saved_cc_layout)
        mSavedCCImg = view.findViewById(R.id.saved_cc_image)
        mSavedText = view.findViewById(R.id.saved_cc_text)
        // cancelLabel and cancelButton both look up add_cc_cancel, so they hold the same view.
        cancelLabel = view.findViewById(R.id.add_cc_cancel)

        val button = view.findViewById<Button>(R.id.primaryCta)
        button.setText(R.string.place_order)

        // The field text is read when tapped, not when the listener is set.
        button.setOnClickListener {
            presenter.completeCheckout(
                phone.text.toString(),
                email.text.toString(),
            )
        }


        cancelButton = view.findViewById(R.id.add_cc_cancel)
        cancelButton.setOnClickListener {
            mAddCCLayout.visibility = View.GONE
            mSavedCCLayout.visibility = View.VISIBLE
            cancelButton.visibility = View.GONE
        }

        // Clears the stored token and swaps to the entry form, so a later order uses a newly
        // entered card.
        view.findViewById<View>(R.id.deleteCreditCardButton).setOnClickListener {
            paymentsManager.clearCreditCardToken()
            mSavedCCLayout.visibility = View.GONE
            mAddCCLayout.visibility = View.VISIBLE
        }

        // Destructuring takes the user's first component as emailAddress and its ninth as
        // phoneNumber, so it depends on that class's component order.
        val (emailAddress, _, _, _, _, _, _, _, phoneNumber) = userManager.user

        // The saved-card layout is the default; the else branch below reverts to the entry form
        // when no saved card exists.
        mSavedCCLayout.visibility = View.VISIBLE
        mAddCCLayout.visibility = View.GONE

        phone.setText(phoneNumber)

        email.setText(emailAddress)

        val token = paymentsManager.savedToken()
        if (token?.card != null) {
            // savedToken() is called a second time here, and the !! assertions hold only if it
            // still returns a token with a card.
            val card = paymentsManager.savedToken()!!.card!!
            val drawableRes = cardBrandIcons.getDrawableResId(
                requireContext(),
                when (card.brand) {
                    null -> "unknown_cc"
                    CardBrand.Visa -> "visa"
                    CardBrand.AmericanExpress -> "amex"
                    CardBrand.MasterCard -> "master_card"
                    CardBrand.Discover -> "discover"
                    CardBrand.DinersClub -> "diners_club"
                    else -> "unknown_cc"
                }
            )
            mSavedCCImg.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    drawableRes
                )
            )
            mSavedText.text = "${card.brand.displayName} ending in ${card.last4}"
        } else {
            mSavedCCLayout.visibility = View.GONE
            mAddCCLayout.visibility = View.VISIBLE
        }
        // The watcher is attached after the prefill, so only later edits are reformatted, not the
        // setText above.
        phone.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        presenter.fragment = this
    }

    override fun getScreenName(): String {
        return "add_payment"
    }

    override fun getTitleResId(): Int {
        return R.string.toolbar_title_checkout
    }

    override fun getBasePresenter(): Presenter {
        return presenter
    }

    /**
     * The alert offers only an OK action and can be dismissed; requireContext throws
     * IllegalStateException if the fragment is not attached.
     */
    fun showAlert(title: String, message: String) {
        val okLabel = alertModelFactory.resources.getString(R.string.alert_ok)
        val model = AlertModel(
            title = title,
            message = message,
            positiveButtonText = okLabel,
            negativeButtonText = null,
            positiveListener = null,
            isCancelable = true,
        )
        alertUtil.showAlert(requireContext(), model)
    }
}
