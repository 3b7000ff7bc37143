// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentelement.embedded.form

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.paymentsheet.model.PaymentSelection

class EmbeddedFormInteractorFactory {
    companion object {
        @JvmStatic fun c(p0: EmbeddedFormInteractorFactory, p1: PaymentSelection): Any = Unit
        @JvmStatic fun d(p0: EmbeddedFormInteractorFactory, p1: ResolvableString?, p2: Boolean): Any = Unit
    }
}
