/*
 * Stands in for the password-toggle end-icon delegate of newer Material releases (minified d30; Material
 * 1.4.0 keeps its own package-private): the field whose masking its icon toggles and the icon state it
 * refreshes.
 */
package obfuscated;

import android.widget.EditText;

public class d30 {
    public final com.google.android.material.textfield.a b;
    public EditText f;

    public d30(com.google.android.material.textfield.a endLayout) {
        this.b = endLayout;
    }

    /** Refreshes the end icon's drawable state. */
    public void q() {
        b.endIconView.refreshDrawableState();
    }
}
