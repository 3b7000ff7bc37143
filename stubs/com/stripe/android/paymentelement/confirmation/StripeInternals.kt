// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentelement.confirmation

import android.os.Parcelable

class ConfirmationHandler {
    class State
}
class ConfirmationDefinition {
    class Parameters
}
class ConfirmationMediator {
    companion object {
        @JvmStatic fun b(p0: ConfirmationMediator, p1: Any?, p2: Parcelable): Any = Unit
    }
}
