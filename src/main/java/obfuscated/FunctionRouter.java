/*
 * Packs many one-argument functions into a single Function1 class: the index fixed at construction
 * picks which static or companion method invoke forwards its argument to, and that method's result
 * is returned unchanged as Object. Each branch casts the raw argument to the type its target
 * expects, so the caller must pair an index with a matching argument type or the cast throws
 * ClassCastException. The targets belong to several unrelated library classes and share no state.
 * The instance holds only the index, so one router can serve any number of calls.
 */
package obfuscated;

import com.stripe.android.core.model.Country;
import com.stripe.android.core.model.CountryCode;
import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.ui.inline.InlineSignupViewState;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;
import com.stripe.android.link.verification.LinkInlineState;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DefaultFormHelper;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.DefaultCvcRecollectionInteractor;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.observability.DefaultErrorReporter;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.android.uicore.elements.TextFieldState;
import com.stripe.android.view.CountryTextInputLayout;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FunctionRouter implements Function1 {
    /**
     * Set once and never changed; it alone decides the branch, so two routers with the same index
     * behave identically, and nothing checks its range when it is set.
     */
    public final int index;

    public FunctionRouter(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's runtime type plays no part in routing: cases 4 and 5 both take an
        // InlineSignupViewState and cases 20 and 21 both take a PaymentSelection, yet each index
        // reaches a different method.
        int i = this.index;
        switch (i) {
            case 0:
                return CountryTextInputLayout.d((Country) obj);
            case 1:
                return CountryTextInputLayout.g((CountryCode) obj);
            case 2:
                return CustomerSheetScreenKt.d((CustomerSheetViewAction) obj);
            case 3:
                return CustomerSheetViewModel.i((PrimaryButton.State) obj);
            case 4:
                return CustomerSheetViewModel.p((InlineSignupViewState) obj);
            case 5:
                return CustomerSheetViewModel.f((InlineSignupViewState) obj);
            case 6:
                return CustomerSheetViewModel.j((List) obj);
            case 7:
                return CustomerSheetViewModel.d((USBankAccountFormViewModel.AnalyticsEvent) obj);
            case 8:
                return CustomerStateHolder.c((CustomerState) obj);
            case 9:
                return CustomerStateHolder.b((CustomerMetadata.Permissions) obj);
            case 10:
                return ((CustomerStateHolder.Companion) null).a((PaymentMethodMetadata) obj);
            // Cases 11 to 14 all target CvcController, taking a CardBrand, a String, a
            // TextFieldState and again a CardBrand. Index 12 called with a String passes that
            // String straight through, while index 12 called with a CardBrand fails at the cast.
            case 11:
                return CvcController.g((CardBrand) obj);
            case 12:
                return CvcController.f((String) obj);
            case 13:
                return CvcController.h((TextFieldState) obj);
            case 14:
                return CvcController.d((CardBrand) obj);
            case 15:
                return DefaultCardNumberController.d((TextFieldState) obj);
            case 16:
                return DefaultCardNumberController.f((String) obj);
            case 17:
                return DefaultCvcRecollectionInteractor.a((CvcRecollectionViewState) obj);
            case 18:
                return DefaultEmbeddedContentHelper.a((ConfirmationHandler.State) obj);
            case 19:
                return DefaultEmbeddedContentHelper.c((EmbeddedConfirmationStateHolder.State) obj);
            case 20:
                return DefaultEmbeddedSelectionChooser.b((PaymentSelection) obj);
            case 21:
                return DefaultEmbeddedSelectionChooser.a((PaymentSelection) obj);
            case 22:
                return DefaultErrorReporter.a((Pair) obj);
            case 23:
                return DefaultFlowController.d((DefaultFlowController.State) obj);
            case 24:
                return ((DefaultFormHelper.Companion) null).a((PaymentSelection) obj);
            case 25:
                return DefaultLinkInlineInteractor.f((LinkInlineState) obj);
            // Indexes 26 to 28 each take a VerificationViewState and send it to a different
            // DefaultLinkInlineInteractor method.
            case 26:
                return DefaultLinkInlineInteractor.i((VerificationViewState) obj);
            case 27:
                return DefaultLinkInlineInteractor.c((VerificationViewState) obj);
            case 28:
                return DefaultLinkInlineInteractor.a((VerificationViewState) obj);
            // Every index without its own case lands here, including 29, negative values and
            // anything above 29. For example, a router built with 40 forwards a LinkInlineState to
            // DefaultLinkInlineInteractor.b just as 29 would.
            default:
                return DefaultLinkInlineInteractor.b((LinkInlineState) obj);
        }
    }
}
