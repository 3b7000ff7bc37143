// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentelement

class EmbeddedPaymentElement {
    class RowSelectionBehavior {
        companion object {
            @JvmStatic fun a(p0: EmbeddedPaymentElement.RowSelectionBehavior, p1: EmbeddedPaymentElement): Any = Unit
        }
    }
}
