/*
 * Abstract Drawable that also serves as its own Drawable.Callback; subclasses must accept a
 * delegate through setDelegateDrawable.
 */
package obfuscated;

import android.graphics.drawable.Drawable;

public abstract class DelegatingDrawable extends Drawable implements Drawable.Callback, bu0 {
    public abstract void setDelegateDrawable(Drawable drawable);
}
