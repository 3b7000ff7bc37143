// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.ui.core

import androidx.fragment.app.Fragment

class StripeCardScanProxy {
    companion object {
        @JvmStatic fun b(p0: Fragment, p1: Any?): Any = Unit
        @JvmStatic fun a(p0: Any?, p1: Any?): Any = Unit
    }
}
