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

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode implements MenuBuilder.Callback {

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
    public final MenuBuilder menu;

    public ActionModeImpl(ActionBarImpl host, Context context, CallbackWrapper callback) {
        this.host = host;
        this.context = context;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        menuBuilder.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu = menuBuilder;
        // Registers this instance as the menu's callback.
        menu.setCallback(this);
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
        contextView.closeMode();
        this.host.decorLayout.setHideOnContentScrollEnabled(this.host.hideOnContentScroll);
        // Cleared last, so the guards in this class still recognise the mode while teardown runs.
        this.host.currentActionMode = null;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        CallbackWrapper callback = this.callback;
        // Returns false once the mode has finished.
        return callback != null ? ((ActionMode.Callback) callback.delegate).onActionItemClicked(this, menuItem) : false;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        if (this.callback != null) {
            this.invalidate();
            this.host.contextView.showOverflowMenu();
        }
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final CharSequence getTitle() {
        return this.host.contextView.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.host.contextView.getSubtitle();
    }

    @Override
    public final void invalidate() {
        if (this.host.currentActionMode != this) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        // Item updates are suspended while onPrepare runs and resumed in finally, so updates are
        // turned back on even if the callback throws.
        menuBuilder.stopDispatchingItemsChanged();

        try {
            this.callback.onPrepare(this, menuBuilder);
        } finally {
            menuBuilder.startDispatchingItemsChanged();
        }

    }

    @Override
    public final boolean isTitleOptional() {
        return this.host.contextView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View customView) {
        this.host.contextView.setCustomView(customView);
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
        contextView.setTitle(title);
        ViewCompat.setAccessibilityPaneTitle(contextView, title);
    }

    @Override
    public final void setSubtitle(int resId) {
        String subtitle = this.host.context.getResources().getString(resId);
        this.setSubtitle((CharSequence) subtitle);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        ActionBarContextView contextView = this.host.contextView;
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        ActionBarContextView contextView = this.host.contextView;
        // Layout is requested only when the value actually changes.
        contextView.setTitleOptional(titleOptional);
    }
}
