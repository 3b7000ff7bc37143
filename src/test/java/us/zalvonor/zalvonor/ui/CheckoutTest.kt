package us.zalvonor.zalvonor.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import us.zalvonor.zalvonor.AppDriver
import us.zalvonor.zalvonor.AppTest
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.ui.features.cart.overview.CartFragment
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewFragment
import us.zalvonor.zalvonor.ui.features.checkout.payment.CheckoutPaymentFragment
import us.zalvonor.zalvonor.ui.features.checkout.shipping.CheckoutShippingFragment

@RunWith(RobolectricTestRunner::class)
class CheckoutTest : AppTest() {
    private val activity = AppDriver.launch()
    private val graph = AppDriver.graph(activity)
    private val user = graph.userRepositoryProvider.get()

    private fun cartOnServer() = AppDriver.cartOnServer(activity)

    private fun <T : View> view(id: Int): T = AppDriver.screen(activity).requireView().findViewById(id)

    private fun summary() = view<ComposeView>(R.id.compose_view).texts()

    /**
     * An empty list when no dialog exists or the latest one was dismissed.
     */
    private fun dialogTexts() =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(AppDriver::texts).orEmpty()

    /** The cart holds a 5 x 7 Slim ($39) and the order summary shows at standard shipping ($9). */
    private fun openOverview() {
        AppDriver.addToCart(activity)
        AppDriver.host(activity).navController.navigate(R.id.checkoutOverviewFragment)
        // $39 for the frame plus $9 standard shipping gives the $48.00 the wait looks for.
        AppDriver.idleUntil { AppDriver.screen(activity) is CheckoutOverviewFragment && summary().contains("$48.00") }
    }

    @Test
    fun anEmptyRequiredFieldIsMarkedAndAFilledFormSavesTheUserAndOpensTheOverview() {
        AppDriver.addToCart(activity)
        AppDriver.host(activity).navController.navigate(R.id.cartFragment)
        AppDriver.idleUntil { AppDriver.screen(activity) is CartFragment }
        view<View>(R.id.primaryCta).performClick()
        AppDriver.idleUntil { AppDriver.screen(activity) is CheckoutShippingFragment }
        view<EditText>(R.id.first_name).setText("Ann")
        view<EditText>(R.id.address_1).setText("1 Main St")
        view<EditText>(R.id.city).setText("Denver")
        view<EditText>(R.id.zip).setText("80202")

        view<View>(R.id.primaryCta).performClick()
        // Last name was left empty, so its TextInputLayout shows the error at once.
        assertEquals("This field is required", (view<EditText>(R.id.last_name).parent.parent as TextInputLayout).error)
        // Even after the looper runs, the form stays and the user's first name is still empty, so
        // nothing was saved.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppDriver.screen(activity) is CheckoutShippingFragment)
        assertEquals("", user.user.firstName)

        view<EditText>(R.id.last_name).setText("Lee")
        view<View>(R.id.primaryCta).performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.screen(activity) is CheckoutOverviewFragment && summary().contains("Total") })
        // The state was never typed, yet it is saved as AL.
        assertEquals(listOf("Ann", "Lee", "1 Main St", "Denver", "AL", "80202"), user.user.run { listOf(firstName, lastName, addressLine1, city, state, zip) })
        // The user is also written to SharedPreferences under SP_USER, key user.
        assertTrue(user.preferences.getString("SP_USER", "user", null)!!.contains("1 Main St"))
    }

    @Test
    fun theOverviewStopsObservingItsChoicesWhileAnotherScreenShowsAndObservesAgainOnReturn() {
        openOverview()
        // The presenter's state object is kept so its observers can be checked after the
        // fragment's view goes away.
        val state = (AppDriver.screen(activity) as CheckoutOverviewFragment).presenter.overviewState
        AppDriver.host(activity).navController.navigate(R.id.faqFragment)
        AppDriver.idleUntil { AppDriver.screen(activity) !is CheckoutOverviewFragment }
        // While another screen shows, none of the three choices has observers left.
        assertFalse(state.selectedItem.hasObservers() || state.selectedSpeed.hasObservers() || state.summarySelection.hasObservers())

        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.idleUntil { AppDriver.screen(activity) is CheckoutOverviewFragment }
        assertTrue(state.selectedItem.hasObservers() && state.selectedSpeed.hasObservers() && state.summarySelection.hasObservers())
    }

    @Test
    fun anotherSpeedAndAKnownPromoCodeChangeTheTotalAndAnUnknownCodeShowsTheServersMessage() {
        openOverview()
        view<ComposeView>(R.id.compose_view).click("Express")
        // $58.00 with the $39 frame means Express costs $19 in place of $9.
        assertTrue(AppDriver.idleUntil { summary().containsAll(listOf("Shipping: Express", "$58.00")) })
        assertEquals(58f, cartOnServer().finalAmount)

        view<ComposeView>(R.id.compose_view).click("Add a promo code")
        val dialog = (AppDriver.screen(activity) as CheckoutOverviewFragment).dialog!!
        val field = dialog.promoField.parent.parent as TextInputLayout
        dialog.promoField.setText("NOPE")
        dialog.applyButton.performClick()
        // An unknown code shows the server's message as the field's error, word for word.
        assertTrue(AppDriver.idleUntil { field.error == "The promo code NOPE is not valid." })
        dialog.promoField.setText("WELCOME10")
        dialog.applyButton.performClick()
        // 10% of the $39 frame is $3.90, and $58.00 minus $3.90 gives $54.10, so the discount
        // applies to the item, not to shipping.
        assertTrue(AppDriver.idleUntil { summary().containsAll(listOf("Promo WELCOME10", "$54.10")) })
        // The server keeps the amount as a Float, hence 54.1f.
        assertEquals(54.1f, cartOnServer().finalAmount)
    }

    @Test
    fun anInvalidCardNumberShowsItsAlertAndAValidCardIsDeclinedWithTheUserFreeToTryAgain() {
        openOverview()
        view<View>(R.id.primaryCta).performClick()
        AppDriver.idleUntil { AppDriver.screen(activity) is CheckoutPaymentFragment }
        // This number differs from the one used below only in its last digit, and the app answers
        // it with the not-valid alert.
        val card = AppDriver.payWithCard(activity, "4242424242424241")
        assertTrue(AppDriver.idleUntil { dialogTexts().contains("The card number is not valid.") })
        ShadowDialog.getLatestDialog().dismiss()

        card.cardNumberEditText.setText("4242424242424242")
        // Both attempts are declined with the general error. The email field stays enabled after
        // each, so the user can pay again.
        repeat(2) {
            view<View>(R.id.primaryCta).performClick()
            assertTrue(AppDriver.idleUntil { dialogTexts().contains(activity.getString(R.string.payment_error_general)) })
            ShadowDialog.getLatestDialog().dismiss()
            assertTrue(view<EditText>(R.id.email).isEnabled)
        }
        // The declines leave the cart's single order in place.
        assertEquals(1, cartOnServer().orders.size)
    }
}
