/*
 * Products over one activity-level value, by kind: over the resources (0 and 3) the alert model
 * factory, over the activity (5) the holder of the activity alerts are shown over, over the
 * preferences (2) the frame catalog.
 */
package obfuscated

import android.app.Activity
import android.content.res.Resources
import javax.inject.Provider

class ActivityValueFactory(val source: Provider<*>, val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        2 -> FrameCatalog(source.get() as AppContextHolder)
        5 -> AlertActivityHolder().apply { activity = source.get() as Activity }
        else -> AlertModelFactory(source.get() as Resources)
    }
}
