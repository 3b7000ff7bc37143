/*
 * Adapts four static CardMultilineWidget callbacks to a single Function1 type. The kind chosen at
 * construction picks which callback invoke forwards to, and the argument is cast to that
 * callback's input type.
 */
package obfuscated;

import com.stripe.android.model.CardBrand;
import com.stripe.android.view.CardMultilineWidget;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CardMultilineCallback implements Function1 {
    public final int kind;
    public final CardMultilineWidget widget;

    public CardMultilineCallback(int kind, CardMultilineWidget widget) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object argument) {
        // Any kind other than 0, 1 or 2 takes the Boolean branch, so a non-Boolean argument there
        // fails with ClassCastException.
        switch (kind) {
            case 0:
                return CardMultilineWidget.b(widget, (CardBrand) argument);
            case 1:
                return CardMultilineWidget.n(widget, (CardBrand) argument);
            case 2:
                return CardMultilineWidget.d(widget, (List) argument);
            default:
                return CardMultilineWidget.h(widget, ((Boolean) argument).booleanValue());
        }
    }
}
