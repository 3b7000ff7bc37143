// Stands in for pieces of appcompat, core and Material that the view-listener branches of the merged
// classes use and those libraries keep private: the menu popups' tree observer and layout listener
// (StandardMenuPopup, CascadingMenuPopup) and AccessibilityManagerCompat's wrapper of a
// touch-exploration listener.
package obfuscated

import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import androidx.core.view.accessibility.AccessibilityManagerCompat

class SubmenuPopup(val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    var treeObserver: ViewTreeObserver? = null
}

class DropdownMenuPopup(val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    var treeObserver: ViewTreeObserver? = null
}

/** Equal to any adapter of the same listener, so the one added on attach is the one removed on detach. */
class TouchExplorationListenerAdapter(
    val listener: AccessibilityManagerCompat.TouchExplorationStateChangeListener
) : AccessibilityManager.TouchExplorationStateChangeListener {
    override fun onTouchExplorationStateChanged(enabled: Boolean) = listener.onTouchExplorationStateChanged(enabled)

    override fun equals(other: Any?) = other is TouchExplorationListenerAdapter && other.listener == listener

    override fun hashCode() = listener.hashCode()
}
