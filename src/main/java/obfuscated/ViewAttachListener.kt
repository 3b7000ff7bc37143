/*
 * Listens for a view being attached to or detached from a window, with kind choosing the behavior.
 * For kind 0, the first attach finds the ComposeView's lifecycle owner, stores the returned
 * disposer function in holder's ObjectRef, and removes the listener so it runs only once. Other
 * kinds ignore attach; on detach they remove themselves and cancel the holder, a Recomposer.
 */
package obfuscated

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import kotlin.jvm.internal.Ref

public class ViewAttachListener(
    val kind: Int,
    val view: View,
    val holder: Any?
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                val composeView = this.view as ComposeView
                // Fails with the quoted message when the view tree has no lifecycle owner.
                val owner: LifecycleOwner = ViewTreeLifecycleOwner.get(composeView)
                    ?: ComposeInternals.fail("View tree for $composeView has no ViewTreeLifecycleOwner")
                val disposer: Function0<*> = androidx.compose.ui.platform.ViewCompositionStrategy.installForLifecycle(composeView, owner.lifecycle)
                (holder as Ref.ObjectRef<Function0<*>>).element = disposer
                // Because the listener removes itself after storing the disposer, a later
                // re-attach does not install a second one.
                composeView.removeOnAttachStateChangeListener(this)
                return
            }

            else -> return
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> Unit
            else -> {
                // The listener is removed before cancel runs, so each listener calls it at most once.
                this.view.removeOnAttachStateChangeListener(this)
                (holder as androidx.compose.runtime.Recomposer).cancel()
            }
        }
    }

    private fun handleAttach(view: View) {}

    private fun handleDetach(view: View) {}
}
