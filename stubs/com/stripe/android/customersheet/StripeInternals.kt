// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.customersheet

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.ui.inline.InlineSignupViewState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.ui.PrimaryButton

class CustomerSheetViewAction
class CustomerSheetViewModel {
    companion object {
        @JvmStatic fun q(p0: CustomerSheetViewModel, p1: ResolvableString, p2: Boolean): Any = Unit
        @JvmStatic fun i(p0: PrimaryButton.State): Any = Unit
        @JvmStatic fun p(p0: InlineSignupViewState): Any = Unit
        @JvmStatic fun f(p0: InlineSignupViewState): Any = Unit
        @JvmStatic fun j(p0: List<*>): Any = Unit
        @JvmStatic fun d(p0: USBankAccountFormViewModel.AnalyticsEvent): Any = Unit
    }
}
