/*
 * Abstract Drawable that also serves as its own Drawable.Callback; subclasses must accept a
 * delegate through setDelegateDrawable.
 */
package obfuscated;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

public abstract class DelegatingDrawable extends Drawable implements Drawable.Callback, TintAwareDrawable {
    public abstract void setDelegateDrawable(Drawable drawable);
}
