// Stands in for the Facebook SDK's app events logger (AppEventsLoggerImpl) and its automatic logging
// setting (AutomaticAnalyticsLogger), an ad network's service that works only with the SDK set up for
// the network's servers: nothing is sent.
package obfuscated

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class EventsLogger(context: Context) {
    fun logPurchase(amount: BigDecimal, currency: Currency, parameters: Bundle?, implicitlyLogged: Boolean) {}

    companion object {
        const val TAG = "AppEventsLoggerImpl"
    }
}

object AutoLoggingSettings {
    /** In-app purchases are logged automatically only when the SDK's app settings say so; here they never are. */
    @JvmStatic
    fun isImplicitPurchaseLoggingEnabled(): Boolean = false
}
