/*
 * The app's event logger: it reports the screens the user sees, and other events, to analytics, and
 * records the screen shown last in the session.
 */
package obfuscated

import android.os.Bundle

class EventLogger {
    lateinit var analytics: AnalyticsProvider
    lateinit var sessionManager: SessionManager

    fun logScreen(screenName: String) {
        sessionManager.setActiveFragment(screenName)
        analytics.logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }

    fun trackViewOrderHistory() {
        analytics.logEvent("view_order_history", Bundle())
    }
}
