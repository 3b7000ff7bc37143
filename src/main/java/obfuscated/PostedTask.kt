// One Runnable for the app's posted tasks; kind picks the body.
// Kind 9 is the thank-you screen starting its confetti: a burst from the top edge across the screen's
// width, on the particle system's defaults. Kind 22 is ProcessLifecycleOwner's delayed pause for
// AppForegroundTracker: with no activity resumed it sends ON_PAUSE, and with none started after a pause
// it sends ON_STOP. Kind 24 is Compose material's ripple host releasing the pressed state late. Kind 27
// is the hCaptcha token's expiry: the session's listener is told the token timed out.
package obfuscated

import androidx.lifecycle.Lifecycle
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.HCaptchaException
import us.zalvonor.zalvonor.ui.features.checkout.CheckoutCompleteFragment

class PostedTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val view = (target as CheckoutCompleteFragment).confettiView
                view.build().setPosition(0f, view.width.toFloat(), 0f, 0f).burst(100)
            }
            22 -> {
                val tracker = target as AppForegroundTracker
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true
                    tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    tracker.stopSent = true
                }
            }
            24 -> {
                val view = target as RippleView
                view.rippleDrawable?.setState(RippleView.EMPTY_STATE)
                view.pendingExitRunnable = null
            }
            27 -> (target as TokenSession).listener.onFailure(HCaptchaException(HCaptchaError.TOKEN_TIMEOUT))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
