// Stands in for androidx.activity's Cancellable (package-private in activity 1.3.1), made public for
// LifecycleBackPressedCancellable.
package androidx.activity;

public interface CancelHandle extends Cancellable {
}
