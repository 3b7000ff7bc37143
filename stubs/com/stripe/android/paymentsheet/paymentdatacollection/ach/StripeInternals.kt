// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentsheet.paymentdatacollection.ach

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments

class BankFormScreenState
class USBankAccountFormArguments
class USBankAccountFormViewModel {
    class AnalyticsEvent
    companion object {
        @JvmStatic fun i(p0: USBankAccountFormViewModel, p1: BankFormScreenState, p2: Boolean): Any = Unit
    }
}
object USBankAccountFormKt {
    @JvmStatic fun g(p0: Any?, p1: Any?): Any = Unit
    @JvmStatic fun h(p0: USBankAccountFormArguments, p1: FormArguments?): Any = Unit
}
