/*
 * Static pass-through to Window.setDecorFitsSystemWindows; passing false leaves system-bar inset
 * handling to the app's own views.
 */
package obfuscated;

import android.view.Window;

import androidx.annotation.NonNull;

public abstract class WindowInsetsHelper {
    public static void setFitsSystemWindows(@NonNull Window window, boolean fitSystemWindows) {
        window.setDecorFitsSystemWindows(fitSystemWindows);
    }
}
