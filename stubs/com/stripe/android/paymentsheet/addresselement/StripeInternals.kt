// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentsheet.addresselement

class InputAddressViewModel
object InputAddressScreenKt {
    @JvmStatic fun c(p0: InputAddressViewModel, p1: Any?, p2: Any?): Any = Unit
}
class AutocompleteViewModel {
    companion object {
        @JvmStatic fun b(p0: AutocompleteViewModel, p1: String): Any = Unit
    }
}
