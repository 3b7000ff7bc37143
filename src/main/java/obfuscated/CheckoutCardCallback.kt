/*
 * Serves one checkout payment screen in two roles. As a no-argument lambda it clears the saved
 * customer and token, in memory and in shared preferences, and shows the add-card form. As a
 * card-form validity listener it passes valid card input to the presenter, or alerts on the first
 * invalid field. Both paths reach the payment manager and the views through the same fragment.
 */
package obfuscated

import android.view.View
import android.widget.TextView
import com.stripe.android.view.CardValidCallback
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.ActionListener
import us.zalvonor.zalvonor.ui.features.checkout.payment.CheckoutPaymentFragment

public class CheckoutCardCallback(public val fragment: CheckoutPaymentFragment) : CardValidCallback, ActionListener {
  // Forgets the saved card and switches the form back to entering a new one.
  override fun invoke()  {
    val checkoutPaymentFragment = this.fragment
    val checkoutPaymentPresenter = checkoutPaymentFragment.presenter
    val paymentsManager = checkoutPaymentPresenter.paymentsManager
    paymentsManager.stripeCustomerId = null
    paymentsManager.token = null
    // Each key is removed with its own editor and apply call on the private (mode 0) preferences
    // file.
    paymentsManager.preferences.context.getSharedPreferences(paymentsManager.preferencesName(), 0).edit().remove("stripeCustomerIdKey").apply()
    paymentsManager.preferences.context.getSharedPreferences(paymentsManager.preferencesName(), 0).edit().remove("stripeTokenKey").apply()
    paymentsManager.preferences.context.getSharedPreferences(paymentsManager.preferencesName(), 0).edit().remove("stripeRegion").apply()
    val checkoutFragment = checkoutPaymentPresenter.fragment
    if (checkoutFragment != null) {
      val cancelButton: View = checkoutFragment.cancelButton
      // 8 is View.GONE, so the outer cancel button is hidden when that fragment exists.
      cancelButton.setVisibility(8)
    }
    val addCardLayout: View = checkoutPaymentFragment.mAddCCLayout
    // 0 is View.VISIBLE, which onInputChanged later reads to flag a newly entered card.
    addCardLayout.setVisibility(0)
    val savedCardLayout: View = checkoutPaymentFragment.mSavedCCLayout
    savedCardLayout.setVisibility(8)
    val addCardCancel: View = checkoutPaymentFragment.cancelLabel
    addCardCancel.setVisibility(8)
    val savedText: TextView = checkoutPaymentFragment.mSavedText
    savedText.setText(null)
  }

  override fun onInputChanged(isValid: Boolean, invalidFields: Set<CardValidCallback.Fields>)  {
    val checkoutPaymentFragment = this.fragment
    if (isValid) {
      // The flag is true only while the add-card layout is visible, which distinguishes new card
      // entry from the saved card.
      checkoutPaymentFragment.presenter.onCardParamsChanged(checkoutPaymentFragment.mForm.cardParams, checkoutPaymentFragment.mAddCCLayout.visibility == 0)
    } else {
      // Only the first field in the set's iteration order is reported.
      val invalidField = invalidFields.first()
      val stringId = when (invalidField) {
        CardValidCallback.Fields.Number -> R.string.alert_message_invalid_card_number
        CardValidCallback.Fields.Expiry -> R.string.alert_message_invalid_card_experation
        CardValidCallback.Fields.Cvc -> R.string.alert_message_invalid_card_cvc
        CardValidCallback.Fields.Postal -> R.string.alert_message_invalid_card_postal_code
      }
      val alertModel = checkoutPaymentFragment.alertModelFactory.create(stringId)
      checkoutPaymentFragment.showAlert(alertModel)
      // Detaching the callback stops further validity updates from reaching this listener after
      // the alert.
      checkoutPaymentFragment.mForm.setCardValidCallback(null)
    }
  }
}
