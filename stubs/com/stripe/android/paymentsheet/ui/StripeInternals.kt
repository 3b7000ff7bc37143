// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentsheet.ui

import android.view.View
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder
import com.stripe.android.paymentsheet.databinding.StripeFragmentPrimaryButtonContainerBinding
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerConfigurationHandler
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

class AddPaymentMethodInteractor
class UpdatePaymentMethodInteractor
class CardBrandChoice
class PaymentSheetTopBarState
object AddPaymentMethodKt {
    @JvmStatic fun a(p0: AddPaymentMethodInteractor, p1: Any?): Any = Unit
    @JvmStatic fun b(p0: AddPaymentMethodInteractor, p1: Any?, p2: FormFieldValues): Any = Unit
    @JvmStatic fun d(p0: AddPaymentMethodInteractor, p1: SupportedPaymentMethod): Any = Unit
}
class BaseSheetActivity {
    companion object {
        @JvmStatic fun g(p0: BaseSheetActivity, p1: Any?): Any = Unit
    }
}
object CardBrandDropdownKt {
    @JvmStatic fun c(p0: CardBrandChoice, p1: Any?): Any = Unit
}
object CommonTextFieldKt {
    @JvmStatic fun c(p0: String): Any = Unit
}
class DefaultSelectSavedPaymentMethodsInteractor {
    companion object {
        @JvmStatic fun a(p0: BaseSheetViewModel, p1: PaymentMethodMetadata): Any = Unit
        @JvmStatic fun c(p0: BaseSheetViewModel, p1: PaymentSelection?, p2: Boolean): Any = Unit
    }
}
class DefaultWalletButtonsInteractor {
    companion object {
        @JvmStatic fun a(p0: FlowControllerViewModel, p1: Boolean): Any = Unit
        @JvmStatic fun b(p0: String, p1: DefaultFlowController.State, p2: FlowControllerConfigurationHandler.ConfigureRequest): Any = Unit
        @JvmStatic fun d(p0: String, p1: EmbeddedConfirmationStateHolder.State): Any = Unit
    }
}
object ExpiryTextFieldKt {
    @JvmStatic fun a(p0: Any?, p1: Any?): Any = Unit
}
object PaymentElementKt {
    @JvmStatic fun f(p0: USBankAccountFormArguments, p1: Any?): Any = Unit
}
/**
 * PrimaryButton is a plain class here with no constructor arguments and no view behaviour, unlike
 * the SDK's PrimaryButton, which is a FrameLayout that shows the sheet's primary action.
 */
class PrimaryButton {
    class State
    class UIState
    companion object {
        @JvmStatic fun a(p0: PrimaryButton.UIState, p1: View?): Any = Unit
    }
}
fun a(p0: Any?, p1: Any?, p2: StripeFragmentPrimaryButtonContainerBinding): Any = Unit
fun m(p0: UpdatePaymentMethodInteractor): Any = Unit
