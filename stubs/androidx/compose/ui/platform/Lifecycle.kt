// Stands in for Jetpack Compose ui (renderer): the composition disposal strategy's lifecycle hook
// and the accessibility delegate's fields that attach listeners use.
package androidx.compose.ui.platform

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object ViewCompositionStrategy {
    /** Disposes the view's composition when the lifecycle is destroyed; the result removes the hook. */
    @JvmStatic
    fun installForLifecycle(view: AbstractComposeView, lifecycle: Lifecycle): Function0<Unit> {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition() }
        lifecycle.addObserver(observer)
        return { lifecycle.removeObserver(observer) }
    }
}

/** The compose view's accessibility delegate. */
class AndroidComposeViewAccessibilityDelegateCompat(view: View) {
    @JvmField
    val accessibilityManager = view.context.getSystemService(AccessibilityManager::class.java)

    @JvmField
    val enabledStateListener = AccessibilityManager.AccessibilityStateChangeListener {}

    @JvmField
    val touchExplorationStateListener = AccessibilityManager.TouchExplorationStateChangeListener {}

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val semanticsChangeChecker = Runnable {}
}
