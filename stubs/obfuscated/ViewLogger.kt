// Stands in for the Facebook SDK's internal CodelessLoggingEventListener.logEvent (an analytics call):
// it logs nothing.
package obfuscated

import android.view.View
import com.facebook.appevents.codeless.internal.EventBinding

object ViewLogger {
    fun logEvent(mapping: EventBinding, rootView: View, hostView: View) {}
}
