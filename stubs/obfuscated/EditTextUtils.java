/*
 * Stands in for the helper of Material's dropdown end icon that tells whether a field takes typed
 * text.
 */
package obfuscated;

import android.text.InputType;
import android.widget.EditText;

public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
