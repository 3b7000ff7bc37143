// Stands in for the OnBackPressedDispatcher that LifecycleBackPressedCancellable registers with: the
// real dispatcher, its package-private addCancellableCallback made reachable.
package androidx.activity;

public final class OnBackPressedDispatcherAccess {
    public final OnBackPressedDispatcher dispatcher;

    public OnBackPressedDispatcherAccess(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public CancelHandle addCancellableCallback(OnBackPressedCallback callback) {
        return dispatcher.addCancellableCallback(callback)::cancel;
    }
}
