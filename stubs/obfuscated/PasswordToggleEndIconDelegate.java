/*
 * Stands in for the password-toggle end-icon delegate of newer Material releases (Material
 * 1.4.0 keeps its own package-private): the field whose masking its icon toggles and the icon state it
 * refreshes.
 */
package obfuscated;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public final com.google.android.material.textfield.EndCompoundLayout endLayout;
    public EditText editText;

    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.EndCompoundLayout endLayout) {
        this.endLayout = endLayout;
    }

    /** Refreshes the end icon's drawable state. */
    public void refreshIconState() {
        endLayout.endIconView.refreshDrawableState();
    }
}
