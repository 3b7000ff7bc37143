/*
 * Ties a back-press callback to a lifecycle. The dispatcher registration is made on start and
 * cancelled on stop, and destroy or an explicit cancel tears everything down.
 */
package obfuscated

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.activity.BackPressedCallback
import androidx.activity.CancelHandle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleBackPressedCancellable(
    val dispatcher: androidx.activity.OnBackPressedDispatcherAccess,
    val lifecycle: Lifecycle,
    val onBackPressedCallback: BackPressedCallback
) : LifecycleEventObserver, CancelHandle {
    var cancellable: CancelHandle? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            cancellable = dispatcher.addCancellableCallback(onBackPressedCallback)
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
