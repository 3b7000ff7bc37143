// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentsheet.verticalmode

import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

class ManageScreenInteractor
class DefaultPaymentMethodVerticalLayoutInteractor {
    companion object {
        @JvmStatic fun a(p0: BaseSheetViewModel, p1: PaymentMethodMetadata, p2: CustomerStateHolder): Any = Unit
        @JvmStatic fun a(p0: DefaultPaymentMethodVerticalLayoutInteractor, p1: List<*>, p2: PaymentMethod?): Any = Unit
        @JvmStatic fun c(p0: DefaultPaymentMethodVerticalLayoutInteractor, p1: WalletsState): Any = Unit
        @JvmStatic fun f(p0: DefaultPaymentMethodVerticalLayoutInteractor, p1: SupportedPaymentMethod): Any = Unit
    }
}
class DefaultManageScreenInteractor {
    companion object {
        @JvmStatic fun a(p0: DefaultManageScreenInteractor, p1: List<*>, p2: String): Any = Unit
    }
}
class DefaultVerticalModeFormInteractor {
    companion object {
        @JvmStatic fun a(p0: DefaultVerticalModeFormInteractor, p1: Boolean, p2: PaymentMethodIncentive): Any = Unit
    }
}
object ManageScreenUIKt {
    @JvmStatic fun d(p0: Any?, p1: ManageScreenInteractor, p2: DisplayableSavedPaymentMethod): Any = Unit
}
