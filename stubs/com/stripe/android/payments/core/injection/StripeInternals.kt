// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.payments.core.injection

import com.stripe.android.payments.DefaultReturnUrl
import com.stripe.android.view.AuthActivityStarterHost

class NextActionHandlerModule {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: DefaultReturnUrl, p2: AuthActivityStarterHost): Any = Unit
    }
}
