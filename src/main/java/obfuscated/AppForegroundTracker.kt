/*
 * Tracks activity visibility for the whole process through one shared instance and exposes it as a
 * lifecycle backed by an event registry. activityResumed bumps a counter. The first time it
 * reaches one, ON_RESUME is dispatched; later transitions to one cancel the delayed pause task on
 * the handler.
 */
package obfuscated

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

// Counts resumed activities; the first one is reported to the registry as ON_RESUME.
class AppForegroundTracker : LifecycleOwner {
    @JvmField var startedCount: Int = 0
    @JvmField var resumedCount: Int = 0
    @JvmField var pauseSent: Boolean = true
    @JvmField var stopSent: Boolean = true
    @JvmField var handler: Handler? = null
    @JvmField val registry: LifecycleRegistry = LifecycleRegistry(this)
    @JvmField val delayedPauseTask = PostedTask(22, this)
    @JvmField val delayedInitTask = DeferredAction(29, this)

    override fun getLifecycle(): Lifecycle
        = registry

    fun activityResumed() {
        if (++resumedCount == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                pauseSent = false
                return
            }
            // The handler must be set by now; on any transition after the first, a null handler
            // throws.
            handler!!.removeCallbacks(delayedPauseTask)
        }
    }

    companion object {
        @JvmField
        val instance = AppForegroundTracker()
    }
}
