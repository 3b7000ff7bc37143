// Stands in for appcompat's package-private AppCompatDelegateImpl.ActionModeCallbackWrapperV9, which
// passes an action mode's events on to the app's callback (delegate).
package obfuscated;

import android.view.Menu;

import androidx.appcompat.view.ActionMode;

public class CallbackWrapper {
    public final ActionMode.Callback delegate;

    public CallbackWrapper(ActionMode.Callback delegate) {
        this.delegate = delegate;
    }

    public boolean onPrepare(ActionMode mode, Menu menu) {
        return delegate.onPrepareActionMode(mode, menu);
    }

    public void onDestroy(ActionMode mode) {
        delegate.onDestroyActionMode(mode);
    }
}
