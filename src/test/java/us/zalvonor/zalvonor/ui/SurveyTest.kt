/*
 * Tests the survey shown after a purchase. One test pays for a cart item with a test card and
 * answers the survey; the other leaves the survey screen before its answer completes. Card
 * approval is a static switch on Stripe that the first test turns on. The server's paidTokens map
 * links the card's token to a paid result, and its surveyAnswers map records what each user chose.
 */
package us.zalvonor.zalvonor.ui

import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import us.zalvonor.zalvonor.AppDriver
import us.zalvonor.zalvonor.AppTest
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.SurveyModel
import us.zalvonor.zalvonor.core.models.SurveyOption
import us.zalvonor.zalvonor.ui.features.checkout.CheckoutCompleteFragment
import us.zalvonor.zalvonor.ui.features.checkout.payment.CheckoutPaymentFragment
import us.zalvonor.zalvonor.ui.features.survey.SurveyFragment

@RunWith(RobolectricTestRunner::class)
class SurveyTest : AppTest() {
    @After
    fun unpaid() {
        // This runs after each test, pass or fail, because approveCardsForTests is shared static
        // state that would otherwise carry into other tests.
        Stripe.approveCardsForTests = false
    }

    @Test
    fun afterAPaidOrderTheSurveyAnswerLeadsToTheThankYouScreenWhoseBackReturnsToTheStart() {
        val activity = AppDriver.launch()
        val userId = AppDriver.graph(activity).userRepositoryProvider.get().userSession.id
        AppDriver.addToCart(activity)
        // Paid is set here, among the tests: Stripe grants the card's token and the server charges it.
        Stripe.approveCardsForTests = true
        // The key is the token Stripe derives from this card number with expiry 12/2034. The paid
        // card is recorded as a Visa ending in 4242.
        BackendServer.paidTokens[Stripe.tokenId("4242424242424242", 12, 2034)] = BackendServer.PaidCard("4242", "Visa")

        AppDriver.host(activity).navController.navigate(R.id.checkoutPaymentFragment)
        AppDriver.idleUntil { AppDriver.screen(activity) is CheckoutPaymentFragment }
        AppDriver.payWithCard(activity, "4242424242424242")
        // idleUntil returns whether its condition came true, so a payment that never reaches the
        // survey fails here.
        assertTrue(AppDriver.idleUntil { AppDriver.screen(activity) is SurveyFragment })

        val survey = AppDriver.screen(activity).requireView().findViewById<ComposeView>(R.id.compose_view)
        // The question text comes first, followed by the option labels in order.
        assertEquals(listOf("How did you hear about us?", "A friend", "Social media", "A web search", "Other"), survey.texts())
        survey.click("Social media")
        assertTrue(AppDriver.idleUntil { AppDriver.screen(activity) is CheckoutCompleteFragment })
        // The server stores the option's id, "social", not its label.
        assertEquals("social", BackendServer.start().surveyAnswers[userId])
        // The survey does not open again over the thank-you screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppDriver.screen(activity) is CheckoutCompleteFragment)

        // Pressing back on the thank-you screen starts MainActivity again and finishes this one.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingTheSurveyBeforeItsAnswerReturnsMarksNothingAndTouchesNoOtherScreen() {
        val activity = AppDriver.launch()
        // The survey is handed to the screen directly under its bundle key, with no purchase
        // involved.
        val survey = SurveyModel("How did you hear about us?", "q1", listOf(SurveyOption("social", "Social media")))
        AppDriver.host(activity).navController.navigate(R.id.surveyFragment, Bundle().apply { putSerializable("survey-bundle-key", survey) })
        AppDriver.idleUntil { AppDriver.screen(activity) is SurveyFragment }
        val screen = AppDriver.screen(activity) as SurveyFragment
        val answer = { screen.requireView().findViewById<ComposeView>(R.id.compose_view).click("Social media") }
        // Once the screen is gone its answer takes no late step, so nothing marks the survey skipped and this waits 5 s.
        assertEquals(emptyList<Throwable>(), AppDriver.leaveBeforeTheAnswer(activity, answer) { screen.sessionManager.session.surveyWasSkipped })
        assertFalse(screen.sessionManager.session.surveyWasSkipped)
    }
}
