// Stands in for appcompat's WindowDecorActionBar, the host of ActionModeImpl, whose fields are private
// there: the mode shown in its context view, the hidden flags, the deferred destruction and
// animateToMode, which here shows the context view for an action mode and hides it again.
package obfuscated;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class ActionBarImpl {
    public final Context context;
    public final ActionBarContextView contextView;
    public final ActionBarOverlayLayout decorLayout;
    public ActionModeImpl currentActionMode;
    public ActionModeImpl deferredDestroyMode;
    public CallbackWrapper deferredDestroyCallback;
    public boolean hiddenByApp;
    public boolean hiddenBySystem;
    public boolean hideOnContentScroll;

    public ActionBarImpl(Context context, ActionBarContextView contextView, ActionBarOverlayLayout decorLayout) {
        this.context = context;
        this.contextView = contextView;
        this.decorLayout = decorLayout;
    }

    public void animateToMode(boolean toActionMode) {
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
