/*
 * The app's event logger for the ad network, over the application context.
 */
package obfuscated

import android.content.Context

class ContextService(val context: Context) {
    val logger = EventsLogger(context)
}
