// Stands in for the minifier's merged Runnable class placed in this package (not AppsFlyer API). Kind
// 22 is ProcessLifecycleOwner's delayed pause for AppForegroundTracker: with no activity resumed it
// sends ON_PAUSE, and with none started after a pause it sends ON_STOP.
package com.appsflyer

import androidx.lifecycle.Lifecycle
import obfuscated.AppForegroundTracker

class a(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            22 -> {
                val tracker = target as AppForegroundTracker
                if (tracker.resumedCount == 0) {
                    tracker.firstStart = true
                    tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (tracker.startedCount == 0 && tracker.firstStart) {
                    tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    tracker.firstResume = true
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
