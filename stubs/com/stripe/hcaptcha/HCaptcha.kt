// Stands in for the hCaptcha module of Stripe's Android SDK (com.stripe.hcaptcha): the errors, the
// listener and the verifier interface that the app's copied web-view controller uses. Sign-in is
// plain here: no challenge page is served, so only what the controller is told reaches the listener.
package com.stripe.hcaptcha

import androidx.fragment.app.FragmentActivity

enum class HCaptchaError { NETWORK_ERROR, SESSION_TIMEOUT, CHALLENGE_CLOSED, TOKEN_TIMEOUT, ERROR }

class HCaptchaException(val hCaptchaError: HCaptchaError) : Exception(hCaptchaError.name)

/** The listener's callbacks: opened, token, failure. */
abstract class HCaptchaStateListener {
    abstract fun onOpen()

    abstract fun onSuccess(token: String)

    abstract fun onFailure(exception: HCaptchaException)
}

interface IHCaptchaVerifier {
    fun onOpened()

    fun onFailure(exception: HCaptchaException)

    fun onSuccess(obj: Any)

    fun startVerification(activity: FragmentActivity)
}
