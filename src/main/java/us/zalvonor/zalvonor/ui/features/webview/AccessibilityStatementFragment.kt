/*
 * Shows the accessibility statement in a WebView. onViewCreated first calls screenFlow.start, then
 * gives the WebView default clients, enables JavaScript and loads a fixed statement page.
 */
package us.zalvonor.zalvonor.ui.features.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import obfuscated.BaseScreenFragment
import us.zalvonor.zalvonor.R

class AccessibilityStatementFragment : BaseScreenFragment() {

    override fun getScreenName(): String = "accessibility statement"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenFlow.start()
        view.findViewById<WebView>(R.id.web_view).apply {
            // Setting a WebViewClient makes links load inside this WebView instead of opening them
            // in an external browser app.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            loadUrl("https://company.example/accessibility/")
        }
    }
}
