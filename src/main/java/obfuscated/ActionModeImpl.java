/*
 * Implements an action mode shown in the host action bar's context view. It owns a menu, forwards
 * menu events to a callback wrapper, and keeps its title, subtitle and custom view in the host's
 * ActionBarContextView. The host tracks the single active mode in currentActionMode, and finish
 * and invalidate act only while this instance is that mode. finish clears callback, after which
 * menu selections return false and onMenuModeChange does nothing.
 */
package obfuscated;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements ActionModeCallback {

    /**
     * Held weakly so the mode does not keep the custom view alive; getCustomView returns null once
     * the view is collected or if none was set.
     */
    public WeakReference customViewRef;
    public final ActionBarImpl host;
    public final Context context;
    /**
     * finish sets this to null, and a null value marks the mode as finished.
     */
    public CallbackWrapper callback;
    public final ActionMenu menu;

    public ActionModeImpl(ActionBarImpl host, Context context, CallbackWrapper callback) {
        this.host = host;
        this.context = context;
        this.callback = callback;
        ActionMenu menuBuilder = new ActionMenu(context);
        menuBuilder.defaultShowAsAction = 1;
        menu = menuBuilder;
        // Registers this instance as the menu's callback.
        menu.callback = this;
    }

    @Override
    public final void finish() {
        ActionBarImpl host = this.host;
        // This guard makes a repeated finish, or a finish on a mode that is no longer current, do
        // nothing.
        if (host.currentActionMode != this) {
            return;
        }
        // While the bar is hidden by the app or by the system, onDestroy is not called now; the
        // host stores this mode and its callback so destruction can happen later.
        if (!host.hiddenByApp && !host.hiddenBySystem) {
            callback.onDestroy(this);
        } else {
            ActionBarImpl actionBar = this.host;
            actionBar.deferredDestroyMode = this;
            actionBar.deferredDestroyCallback = callback;
        }
        // Cleared before the teardown steps so that later menu events see no callback.
        callback = null;
        this.host.animateToMode(false);
        ActionBarContextView contextView = this.host.contextView;
        if (contextView.v == null) {
            contextView.e();
        }
        this.host.decorLayout.setHideOnContentScroll(this.host.hideOnContentScroll);
        // Cleared last, so the guards in this class still recognise the mode while teardown runs.
        this.host.currentActionMode = null;
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu menuBuilder, MenuItem menuItem) {
        CallbackWrapper callback = this.callback;
        // Returns false once the mode has finished.
        return callback != null ? ((ActionModeListener) callback.delegate).onItemClicked(this, menuItem) : false;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final void onMenuModeChange(ActionMenu menuBuilder) {
        if (this.callback != null) {
            this.invalidate();
            androidx.appcompat.widget.b actionMenuPresenter = this.host.contextView.f;
            if (actionMenuPresenter != null) {
                actionMenuPresenter.n();
            }
        }
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ActionMenuInflater(this.context);
    }

    @Override
    public final CharSequence getTitle() {
        return this.host.contextView.u;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.host.contextView.t;
    }

    @Override
    public final void invalidate() {
        if (this.host.currentActionMode != this) {
            return;
        }
        ActionMenu menuBuilder = this.menu;
        // Item updates are suspended while onPrepare runs and resumed in finally, so updates are
        // turned back on even if the callback throws.
        menuBuilder.suspendItemUpdates();

        try {
            this.callback.onPrepare(this, menuBuilder);
        } finally {
            menuBuilder.resumeItemUpdates();
        }

    }

    @Override
    public final boolean isTitleOptional() {
        return this.host.contextView.G;
    }

    @Override
    public final void setCustomView(View customView) {
        this.host.contextView.h(customView);
        this.customViewRef = new WeakReference(customView);
    }

    @Override
    public final void setTitle(int resId) {
        // Resolved through the host's context resources; an unknown id throws
        // Resources.NotFoundException.
        String title = this.host.context.getResources().getString(resId);
        this.setTitle((CharSequence) title);
    }

    @Override
    public final void setTitle(CharSequence title) {
        ActionBarContextView contextView = this.host.contextView;
        contextView.u = title;
        contextView.d();
    }

    @Override
    public final void setSubtitle(int resId) {
        String subtitle = this.host.context.getResources().getString(resId);
        this.setSubtitle((CharSequence) subtitle);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        ActionBarContextView contextView = this.host.contextView;
        contextView.t = subtitle;
        contextView.d();
        // Unlike the title, the subtitle is also passed to ViewTagStore.setPaneTitle.
        ViewTagStore.setPaneTitle(contextView, subtitle);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
        ActionBarContextView contextView = this.host.contextView;
        // Compared before G is overwritten, so layout is requested only when the value actually
        // changes.
        if (titleOptional != contextView.G) {
            contextView.requestLayout();
        }
        contextView.G = titleOptional;
    }
}
