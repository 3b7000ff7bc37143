/*
 * Attach and detach listener whose kind selects the behaviour for the target object. Depending on
 * kind it registers and unregisters accessibility or touch-exploration listeners, removes a
 * popup's global layout listener, or runs a one-time attach hook. It can also dispose a
 * composition unless the composition sits in a pooling container, or cancel a job. Kinds 1, 3, 4
 * and the fallback remove this listener after acting, so they fire once. Kinds 0, 2 and 5 stay
 * registered and react to every attach or detach.
 */
package obfuscated

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ancestors
import kotlinx.coroutines.Job

import us.zalvonor.zalvonor.R

class AttachStateListener(val kind: Int, val target: Any) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        val source = target
        when (kind) {
            0 -> {
                val delegate = source as androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
                val accessibilityManager = delegate.accessibilityManager
                // These registrations pair with the removals in the detach branch for kind 0, so
                // the listeners are in place only while the view is attached.
                accessibilityManager.addAccessibilityStateChangeListener(delegate.enabledStateListener)
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.touchExplorationStateListener)
            }
            1 -> {}
            2 -> {
                val textField = source as com.google.android.material.textfield.EndCompoundLayout
                // textField.touchExplorationStateChangeListener and textField.accessibilityManager must both be non-null and the field must be attached
                // before a touch-exploration listener is added.
                if (textField.touchExplorationStateChangeListener != null) {
                    val accessibilityManager = textField.accessibilityManager
                    if (accessibilityManager != null) {
                        if (textField.isAttachedToWindow) {
                            val listener = TouchExplorationListenerAdapter(textField.touchExplorationStateChangeListener)
                            accessibilityManager.addTouchExplorationStateChangeListener(listener)
                        }
                    }
                }
            }
            3 -> {
                val attachedView = source as View
                // Removing itself first makes this a one-shot hook, so requestApplyInsets runs only
                // on the first attach.
                attachedView.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(attachedView)
            }
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        val source = target
        when (kind) {
            0 -> {
                val delegate = source as androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
                // Posted callbacks for delegate.semanticsChangeChecker are removed together with the accessibility
                // listeners when the view detaches.
                delegate.handler.removeCallbacks(delegate.semanticsChangeChecker)
                val accessibilityManager = delegate.accessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.enabledStateListener)
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.touchExplorationStateListener)
            }
            1 -> {
                val popup = source as SubmenuPopup
                val observer = popup.treeObserver
                if (observer != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so a dead one
                    // is replaced with the view's current observer before the layout listener is
                    // removed.
                    if (!observer.isAlive) {
                        popup.treeObserver = view.viewTreeObserver
                    }
                    popup.treeObserver!!.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val textField = source as com.google.android.material.textfield.EndCompoundLayout
                val stateListener = textField.touchExplorationStateChangeListener
                if (stateListener != null) {
                    val accessibilityManager = textField.accessibilityManager
                    if (accessibilityManager != null) {
                        val listener = TouchExplorationListenerAdapter(stateListener)
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener)
                    }
                }
            }
            3 -> {}
            4 -> {
                val popup = source as DropdownMenuPopup
                val observer = popup.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        popup.treeObserver = view.viewTreeObserver
                    }
                    popup.treeObserver!!.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            5 -> {
                val composeView = source as androidx.compose.ui.platform.AbstractComposeView
                // Compositions inside a pooling container are kept on detach
                var pooled = false
                // Stops at the first View whose is_pooling_container_tag is true; entries that are
                // not Views are skipped, and a missing or non-Boolean tag counts as false.
                for (parent in composeView.ancestors) {
                    if (parent !is View) {
                        continue
                    }
                    val isPoolingContainer = parent.getTag(R.id.is_pooling_container_tag) as? Boolean ?: false
                    if (isPoolingContainer) {
                        pooled = true
                        break
                    }
                }
                if (!pooled) {
                    // Runs only when no pooling container was found.
                    composeView.disposeComposition()
                }
            }
            else -> {
                // Unregisters before cancelling, so a later detach does not reach the job again;
                // the job is cancelled with a null cause.
                view.removeOnAttachStateChangeListener(this)
                (source as Job).cancel(null)
            }
        }
    }
}
