// Stands in for the Facebook SDK's app events logger (AppEventsLoggerImpl) and its automatic logging
// setting (AutomaticAnalyticsLogger), an ad network's service that works only with the SDK set up for
// the network's servers: nothing is sent, and the logger keeps the purchases it is given, in order.
package obfuscated

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class EventsLogger(val context: Context) {
    class Purchase(val amount: BigDecimal, val currency: Currency, val parameters: Bundle?, val implicitlyLogged: Boolean)

    val purchases = mutableListOf<Purchase>()

    fun logPurchase(amount: BigDecimal, currency: Currency, parameters: Bundle?, implicitlyLogged: Boolean) {
        purchases += Purchase(amount, currency, parameters, implicitlyLogged)
    }

    companion object {
        const val TAG = "AppEventsLoggerImpl"
    }
}

object AutoLoggingSettings {
    /** In-app purchases are logged automatically only when the SDK's app settings say so; here they never are. */
    @JvmStatic
    fun isImplicitPurchaseLoggingEnabled(): Boolean = false
}
