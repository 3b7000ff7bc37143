/*
 * Passes window insets to a handler and remembers the last insets it applied. Below API 30 it
 * skips re-requesting insets when they have not changed.
 */
package obfuscated;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public WindowInsetsCompat lastInsets = null;
    public final OnApplyWindowInsetsListener listener;
    public final View view;

    public WindowInsetsApplier(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        // Below API 30, insets equal to the last ones still reach the listener, but the method
        // returns early, without updating lastInsets or requesting another pass.
        if (Build.VERSION.SDK_INT < 30) {
            WindowInsetsUtils.trackInsets(insets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(v, compatInsets).toWindowInsets();
            }
        }
        // Recorded before calling the listener, so a repeat of these insets on an older API level
        // takes the early return above.
        this.lastInsets = compatInsets;
        WindowInsetsCompat result = this.listener.onApplyWindowInsets(v, compatInsets);
        if (Build.VERSION.SDK_INT >= 30) {
            return result.toWindowInsets();
        }
        // Only below API 30 are insets requested again after a change, to propagate them. The
        // equality check above stops this from looping on the same insets.
        ViewCompat.requestApplyInsets(v);
        return result.toWindowInsets();
    }
}
