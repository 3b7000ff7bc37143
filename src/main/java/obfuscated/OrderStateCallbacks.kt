/*
 * Saves the order's state with each activity's state and restores it when an activity is recreated.
 */
package obfuscated

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * These callbacks run for every activity in the application. mainViewModel must be set before the
 * first activity is created, or the access throws.
 */
class OrderStateCallbacks(val kind: Int) : Application.ActivityLifecycleCallbacks {
    lateinit var mainViewModel: MainViewModel

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The restore runs only when an activity is recreated with saved state, so a fresh start
        // leaves the managers untouched.
        savedInstanceState?.let { mainViewModel.restoreState(it) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        mainViewModel.saveState(outState)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
