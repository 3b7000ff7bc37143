/*
 * Acts as a Drawable2 that pairs a function, passed to FunctionalBase, with a fixed DrawConfig.
 */
package obfuscated;

import kotlin.jvm.functions.Function1;

public final class ParameterizedDrawable extends FunctionalBase implements Drawable2 {
    public final DrawConfig config;

    public ParameterizedDrawable(Function1 function, DrawConfig drawConfig) {
        super(function);
        this.config = drawConfig;
    }
}
