// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentsheet.viewmodels

import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState

class BaseSheetViewModel {
    companion object {
        @JvmStatic fun f(p0: Boolean, p1: Boolean): Any = Unit
        @JvmStatic fun b(p0: PaymentSheetScreen): Any = Unit
        @JvmStatic fun e(p0: PaymentSheetTopBarState): Any = Unit
    }
}
