// Stands in for Jetpack Compose ui (renderer): the composition disposal strategy's lifecycle hook
// (minified u.a) and the accessibility delegate's fields (minified `e`) that attach listeners use.
package androidx.compose.ui.platform

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object u {
    /** Disposes the view's composition when the lifecycle is destroyed; the result removes the hook. */
    @JvmStatic
    fun a(view: a, lifecycle: Lifecycle): Function0<Unit> {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) view.c() }
        lifecycle.addObserver(observer)
        return { lifecycle.removeObserver(observer) }
    }
}

/** AndroidComposeViewAccessibilityDelegateCompat. */
class e(view: View) {
    @JvmField
    val d = view.context.getSystemService(AccessibilityManager::class.java)

    @JvmField
    val f = AccessibilityManager.AccessibilityStateChangeListener {}

    @JvmField
    val g = AccessibilityManager.TouchExplorationStateChangeListener {}

    @JvmField
    val i_2 = Handler(Looper.getMainLooper())

    @JvmField
    val H = Runnable {}
}
