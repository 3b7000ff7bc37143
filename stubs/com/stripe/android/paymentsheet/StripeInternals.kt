// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentsheet

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.state.CustomerState

class PaymentSheet {
    class CustomPaymentMethod
}
class FormHelper
class DisplayableSavedPaymentMethod
// The SDK build has the Companion helpers below made static, and the code calls them on a null
// Companion: they are static members of a nested Companion class here.
class CustomerStateHolder {
    companion object Statics {
        @JvmStatic fun a(p0: CustomerState, p1: CustomerMetadata.Permissions): Any = Unit
        @JvmStatic fun d(p0: List<*>, p1: CustomerMetadata.Permissions): Any = Unit
        @JvmStatic fun c(p0: CustomerState): Any = Unit
        @JvmStatic fun b(p0: CustomerMetadata.Permissions): Any = Unit
    }
    object Companion {
        @JvmStatic fun a(p0: PaymentMethodMetadata): Any = Unit
    }
}
class DefaultFormHelper {
    object Companion {
        @JvmStatic fun a(p0: PaymentSelection): Any = Unit
    }
}
class SavedPaymentMethodMutator {
    companion object {
        @JvmStatic fun b(p0: SavedPaymentMethodMutator, p1: Boolean, p2: List<*>): Any = Unit
    }
}
class PaymentOptionsViewModel {
    companion object {
        @JvmStatic fun j(p0: EventReporter, p1: PaymentOptionsViewModel): Any = Unit
    }
}
class PaymentSheetViewModel {
    companion object {
        @JvmStatic fun h(p0: EventReporter, p1: PaymentSheetViewModel): Any = Unit
    }
}
