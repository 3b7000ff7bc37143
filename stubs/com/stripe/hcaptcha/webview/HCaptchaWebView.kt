// Stands in for the web view and its helper in the hCaptcha module of Stripe's Android SDK. The
// helper keeps the view and its parts; with no challenge page here it loads nothing itself.
package com.stripe.hcaptcha.webview

import android.content.Context
import android.os.Handler
import android.webkit.WebView
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.HCaptchaException
import com.stripe.hcaptcha.HCaptchaStateListener
import com.stripe.hcaptcha.IHCaptchaVerifier
import com.stripe.hcaptcha.config.HCaptchaConfig
import com.stripe.hcaptcha.config.HCaptchaInternalConfig

class HCaptchaWebView(context: Context) : WebView(context)

class HCaptchaWebViewHelper(
    val handler: Handler,
    val context: Context,
    val config: HCaptchaConfig,
    val internalConfig: HCaptchaInternalConfig,
    val verifier: IHCaptchaVerifier,
    val listener: HCaptchaStateListener,
    val webView: HCaptchaWebView
) {
    /** A timed-out session is run again when the config asks for it. */
    fun shouldRetry(exception: HCaptchaException): Boolean =
        config.resetOnTimeout && exception.hCaptchaError == HCaptchaError.SESSION_TIMEOUT
}
