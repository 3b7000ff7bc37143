// Stands in for androidx.core's package-private ViewCompat.Api21Impl.callCompatInsetsAnimationCallback:
// a WindowInsetsAnimationCompat callback stored on the view gets the insets too.
package obfuscated;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsUtils {
    public static void trackInsets(WindowInsets insets, View view) {
        Object callback = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }
}
