/*
 * Maps each CardValidCallback.Fields ordinal to a case number from 1 to 4, so a switch can branch
 * on a fixed index. Any slot left unset stays 0.
 */
package obfuscated;

import com.stripe.android.view.CardValidCallback;

public abstract class CardFieldsSwitchMap {
    public static final int[] FIELD_CASES;

    static {
        int[] ordinals = new int[CardValidCallback.Fields.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0.
        try {
            ordinals[CardValidCallback.Fields.Number.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardValidCallback.Fields.Expiry.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardValidCallback.Fields.Cvc.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardValidCallback.Fields.Postal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        FIELD_CASES = ordinals;
    }
}
