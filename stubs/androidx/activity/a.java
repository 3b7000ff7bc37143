// Stands in for the minified OnBackPressedDispatcher that LifecycleBackPressedCancellable registers
// with: the real dispatcher, its package-private addCancellableCallback reachable as b.
package androidx.activity;

public final class a {
    public final OnBackPressedDispatcher dispatcher;

    public a(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public CancelHandle b(OnBackPressedCallback callback) {
        return dispatcher.addCancellableCallback(callback)::cancel;
    }
}
