/*
 * Every call to onUnhandledKeyEvent ends in a thrown NullPointerException, so it never returns a
 * result to the view.
 */
package obfuscated;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        throw null;
    }
}
