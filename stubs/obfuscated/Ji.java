/*
 * Stands in for the clear-text end-icon delegate of newer Material releases (minified Ji; Material
 * 1.4.0 keeps its own package-private): the field its icon clears and the icon state it refreshes.
 */
package obfuscated;

import android.widget.EditText;

public class Ji {
    public final com.google.android.material.textfield.a b;
    public EditText i;

    public Ji(com.google.android.material.textfield.a endLayout) {
        this.b = endLayout;
    }

    /** Refreshes the end icon's drawable state. */
    public void q() {
        b.endIconView.refreshDrawableState();
    }
}
