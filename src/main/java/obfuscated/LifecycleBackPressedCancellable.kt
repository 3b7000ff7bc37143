/*
 * Ties a back-press callback to a lifecycle. The dispatcher registration is made on start and
 * cancelled on stop, and destroy or an explicit cancel tears everything down.
 */
package obfuscated

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.activity.BackPressedCallback
import androidx.activity.CancelHandle
import androidx.activity.CancelHandle as CallbackRegistration
import androidx.lifecycle.Lifecycle as ObservableLifecycle
import androidx.lifecycle.LifecycleEventObserver as LifecycleEventListener

class LifecycleBackPressedCancellable(
    val dispatcher: androidx.activity.a,
    val lifecycle: ObservableLifecycle,
    val onBackPressedCallback: BackPressedCallback
) : LifecycleEventListener, CancelHandle {
    var cancellable: CallbackRegistration? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            cancellable = dispatcher.b(onBackPressedCallback)
        } else if (event == Lifecycle.Event.ON_STOP) {
            cancellable?.cancel()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel()
        }
    }

    override fun cancel() {
        lifecycle.removeObserver(this)
        onBackPressedCallback.removeCancellable(this)
        cancellable?.cancel()
        // Clearing the field lets a later ON_START store a fresh registration, and stops a
        // repeated cancel from reaching the old one.
        cancellable = null
    }
}
