/*
 * Checks how HCaptchaWebViewController handles failures when reset on timeout is enabled. A
 * session timeout re-runs the challenge in its WebView instead of being reported. Other errors go
 * to the state listener.
 */
package obfuscated

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.HCaptchaException
import com.stripe.hcaptcha.HCaptchaStateListener
import com.stripe.hcaptcha.config.HCaptchaConfig
import com.stripe.hcaptcha.config.HCaptchaInternalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HCaptchaWebViewControllerTest {

    @Test
    fun timeoutRerunsTheChallengeAndOtherFailuresReachTheListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val failures = mutableListOf<HCaptchaError>()
        val listener = object : HCaptchaStateListener() {
            override fun onOpen() = Unit
            override fun onSuccess(token: String) = Unit
            override fun onFailure(exception: HCaptchaException) {
                failures += exception.hCaptchaError
            }
        }
        val controller = HCaptchaWebViewController(
            activity, HCaptchaConfig("site-key", resetOnTimeout = true), HCaptchaInternalConfig(), listener
        )
        val webView = shadowOf(controller.controller.webView)
        // Nothing is loaded at construction, so any URL seen afterwards comes from onFailure.
        assertNull(webView.lastLoadedUrl)

        controller.onFailure(HCaptchaException(HCaptchaError.SESSION_TIMEOUT))
        // With resetOnTimeout true, SESSION_TIMEOUT loads this JavaScript URL into the WebView,
        // and the listener receives no failure.
        assertEquals("javascript:resetAndExecute();", webView.lastLoadedUrl)
        assertEquals(emptyList<HCaptchaError>(), failures)

        // CHALLENGE_CLOSED is not retried; it reaches onFailure exactly once.
        controller.onFailure(HCaptchaException(HCaptchaError.CHALLENGE_CLOSED))
        assertEquals(listOf(HCaptchaError.CHALLENGE_CLOSED), failures)
    }
}
