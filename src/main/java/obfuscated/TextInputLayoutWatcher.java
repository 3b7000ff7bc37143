/*
 * Clears the error on a TextInputLayout whenever its text is edited, so an error set earlier
 * disappears on the next edit.
 */
package obfuscated;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutWatcher implements TextWatcher {
    public final TextInputLayout layout;

    /**
     * Only afterTextChanged acts; this callback and beforeTextChanged are left empty because the
     * error is cleared once the edit is complete.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public TextInputLayoutWatcher(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        // A watcher built with a null layout is allowed and simply does nothing.
        if (textInputLayout != null) {
            textInputLayout.setError(null);
        }
    }
}
