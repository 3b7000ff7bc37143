/*
 * Stands in for the end-icon delegate base of newer Material releases (Material 1.4.0 keeps its own
 * package-private): the parts of the end layout a delegate works on, and the hooks the layout calls,
 * as the copied dropdown delegate overrides them.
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

public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(com.google.android.material.textfield.EndCompoundLayout endLayout) {
        this.textInputLayout = endLayout.textInputLayout;
        this.context = endLayout.getContext();
        this.endIconView = endLayout.endIconView;
    }

    /** After the field's text changed. */
    public abstract void afterEditTextChanged();

    /** Content description of the icon. */
    public abstract int getIconContentDescriptionResId();

    /** Drawable of the icon. */
    public abstract int getIconDrawableResId();

    public abstract View.OnFocusChangeListener getOnEditTextFocusChangeListener();

    public abstract View.OnClickListener getOnIconClickListener();

    public abstract AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener();

    /** Whether the box background mode is supported. */
    public abstract boolean isBoxBackgroundModeSupported(int boxBackgroundMode);

    /** Whether the icon is activated. */
    public abstract boolean isIconActivated();

    /** Whether the icon is checked. */
    public abstract boolean isIconChecked();

    /** The field is attached. */
    public abstract void onEditTextAttached(EditText editText);

    public abstract void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info);

    public abstract void onPopulateAccessibilityEvent(AccessibilityEvent event);

    /** Set up, before the field is attached. */
    public abstract void setUp();

    /** Tear down. */
    public abstract void tearDown();
}
