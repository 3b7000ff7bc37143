// Stands in for the Facebook SDK's internal CodelessLoggingEventListener.logEvent (an analytics call):
// it keeps the name of each event a mapped click logs.
package obfuscated

import android.view.View
import com.facebook.appevents.codeless.internal.EventBinding

object ViewLogger {
    val loggedEvents = mutableListOf<String>()

    fun logEvent(mapping: EventBinding, rootView: View, hostView: View) {
        loggedEvents.add(mapping.eventName)
    }
}
