/*
 * Adapts a dropdown controller call to Function1. The kind code picks which of two static
 * controller helpers receives the selected integer index.
 */
package obfuscated;

import com.stripe.android.uicore.elements.DropdownFieldController;

import kotlin.jvm.functions.Function1;

public final class DropdownSelectionHandler implements Function1 {
    public final int kind;
    public final DropdownFieldController controller;

    public DropdownSelectionHandler(DropdownFieldController dropdownFieldController, int kind) {
        this.kind = kind;
        this.controller = dropdownFieldController;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Integer argument throws here, before either helper is called.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return DropdownFieldController.b(this.controller, intValue);
            // Every kind other than 0 uses the second helper.
            default:
                return DropdownFieldController.c(this.controller, intValue);
        }
    }
}
