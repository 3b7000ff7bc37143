// Stands in for types inside Stripe's Android SDK (and the Compose pieces its callbacks take) that
// only the Stripe branches of the app's merged lambda classes cast to.
// Nothing in the app makes one but the hCaptcha token entry.
package obfuscated

import android.os.Handler
import com.stripe.hcaptcha.HCaptchaStateListener

class ScopeProvider
class StripePlacement
class ScreenState
class ScreenParams
class PaymentFlowState
class ScanCardInput
class AutofillHandler
class AutofillNode
class AutofillTarget
class AutofillHost
class LayoutPosition
class BackPressCallback
class ExpiryFieldState
class FocusState
class SemanticsReceiver
class SemanticsScope
class StyledText
class KeyboardTracker
class EffectScope
class TextValue
class MenuBounds
class ej
class ValueSerializer
class SelectionEvent

interface TextChangeHandler {
    fun onTextChanged(text: String)
}

/** An hCaptcha token and the handler its expiry was posted on. */
class TokenEntry(val token: String, val handler: Handler)

/** Hands the hCaptcha token it holds to the listener. */
class TokenSession(val handler: Handler?, val listener: HCaptchaStateListener) {
    var token: TokenEntry? = null

    fun dispatchToken() {
        token?.let { listener.onSuccess(it.token) }
    }
}

class CallbackScheduler(val handler: Handler)

class PendingCallback(private val action: () -> Unit) : Runnable {
    override fun run() = action()
}
