// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentelement.embedded.content

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentsheet.FormHelper
import com.stripe.android.paymentsheet.model.PaymentSelection

class EmbeddedConfirmationStateHolder {
    class State
}
class DefaultEmbeddedContentHelper {
    companion object {
        @JvmStatic fun b(p0: DefaultEmbeddedContentHelper, p1: FormHelper, p2: String): Any = Unit
        @JvmStatic fun i(p0: DefaultEmbeddedContentHelper, p1: PaymentMethodMetadata, p2: String): Any = Unit
        @JvmStatic fun h(p0: DefaultEmbeddedContentHelper, p1: PaymentMethodMetadata): Any = Unit
        @JvmStatic fun j(p0: Boolean, p1: Boolean): Any = Unit
        @JvmStatic fun a(p0: ConfirmationHandler.State): Any = Unit
        @JvmStatic fun c(p0: EmbeddedConfirmationStateHolder.State): Any = Unit
    }
}
class DefaultEmbeddedSelectionChooser {
    companion object {
        @JvmStatic fun a(p0: PaymentSelection): Any = Unit
        @JvmStatic fun b(p0: PaymentSelection): Any = Unit
    }
}
class DefaultEmbeddedWalletsHelper {
    companion object {
        @JvmStatic fun b(p0: PaymentMethodMetadata, p1: Boolean?, p2: String): Any = Unit
    }
}
