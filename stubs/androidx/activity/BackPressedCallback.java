// Stands in for OnBackPressedCallback as LifecycleBackPressedCancellable uses it: the real callback, its
// package-private removeCancellable made reachable.
package androidx.activity;

public abstract class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }

    public void removeCancellable(CancelHandle cancellable) {
        super.removeCancellable(cancellable);
    }
}
