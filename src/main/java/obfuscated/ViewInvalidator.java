/*
 * Reports a view's invalidation to its parent, passing the view as both child and target; views
 * without a parent are skipped.
 */
package obfuscated;

import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;

public final class ViewInvalidator {
    public static final ViewInvalidator INSTANCE = new ViewInvalidator();

    public final void invalidateParent(@NotNull androidx.compose.ui.platform.AndroidComposeView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }
}
