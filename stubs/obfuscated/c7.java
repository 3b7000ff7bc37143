/*
 * Stands in for the minified helper of Material's dropdown end icon (c7) that tells whether a
 * field takes typed text.
 */
package obfuscated;

import android.text.InputType;
import android.widget.EditText;

public final class c7 {
    private c7() {
    }

    public static boolean p(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
