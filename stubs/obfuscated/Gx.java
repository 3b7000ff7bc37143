/*
 * Stands in for the end-icon delegate base of newer Material releases (minified Gx; Material 1.4.0
 * keeps its own package-private): the parts of the end layout a delegate works on, and the hooks
 * the layout calls, under the minified names the copied dropdown delegate overrides.
 */
package obfuscated;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class Gx {
    public final TextInputLayout a;
    public final Context c;
    public final CheckableImageButton d;

    public Gx(com.google.android.material.textfield.a endLayout) {
        this.a = endLayout.textInputLayout;
        this.c = endLayout.getContext();
        this.d = endLayout.endIconView;
    }

    /** After the field's text changed. */
    public abstract void a();

    /** Content description of the icon. */
    public abstract int c();

    /** Drawable of the icon. */
    public abstract int d();

    public abstract View.OnFocusChangeListener e();

    public abstract View.OnClickListener f();

    public abstract AccessibilityManagerCompat.TouchExplorationStateChangeListener h();

    /** Whether the box background mode is supported. */
    public abstract boolean i(int boxBackgroundMode);

    /** Whether the icon is activated. */
    public abstract boolean j();

    /** Whether the icon is checked. */
    public abstract boolean l();

    /** The field is attached. */
    public abstract void m(EditText editText);

    public abstract void n(AccessibilityNodeInfoCompat info);

    public abstract void o(AccessibilityEvent event);

    /** Set up, before the field is attached. */
    public abstract void r();

    /** Tear down. */
    public abstract void s();
}
