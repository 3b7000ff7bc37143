/*
 * Creates a hidden hCaptcha web view on the activity's root view and hands it to a HCaptchaWebViewHelper
 * controller. It then receives that controller's open, success and failure callbacks and passes
 * each one on to the listener. A failure that the controller deems retryable restarts the
 * challenge in the same web view instead of reaching the listener.
 */
package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.stripe.hcaptcha.HCaptchaException
import com.stripe.hcaptcha.IHCaptchaVerifier
import com.stripe.hcaptcha.HCaptchaStateListener
import com.stripe.hcaptcha.config.HCaptchaConfig
import com.stripe.hcaptcha.config.HCaptchaInternalConfig
import com.stripe.hcaptcha.webview.HCaptchaWebView
import com.stripe.hcaptcha.webview.HCaptchaWebViewHelper
import us.zalvonor.zalvonor.R

/**
 * Runs hCaptcha in a hidden web view attached to the activity's root view and
 * reports the outcome to the state listener.
 */
public class HCaptchaWebViewController(
    activity: FragmentActivity,
    config: HCaptchaConfig,
    internalConfig: HCaptchaInternalConfig,
    val listener: HCaptchaStateListener
) : IHCaptchaVerifier {
    val controller: HCaptchaWebViewHelper

    init {
        val webView = HCaptchaWebView(activity)
        webView.id = R.id.webView
        webView.visibility = View.GONE
        // Adds the view to the decor view's root only if it has no parent yet, since a view can
        // have only one parent.
        if (webView.parent == null) {
            val rootView = activity.window.decorView.rootView as ViewGroup
            rootView.addView(webView)
        }
        // The controller gets a main-looper Handler, this object as its callbacks, and the
        // listener.
        controller = HCaptchaWebViewHelper(
            Handler(Looper.getMainLooper()),
            activity,
            config,
            internalConfig,
            this,
            listener,
            webView
        )
    }

    override fun onOpened() {
        listener.onOpen()
    }

    /**
     * A retry reruns the challenge by calling resetAndExecute in the page through a javascript:
     * URL.
     */
    override fun onFailure(exception: HCaptchaException) = when {
        controller.shouldRetry(exception) -> {
            val webView = controller.webView as HCaptchaWebView
            webView.loadUrl("javascript:resetAndExecute();")
        }
        else -> listener.onFailure(exception)
    }

    /**
     * The result is cast to String, so any other type throws.
     */
    override fun onSuccess(obj: Any) = listener.onSuccess(obj as String)

    override fun startVerification(activity: FragmentActivity) = Unit
}
