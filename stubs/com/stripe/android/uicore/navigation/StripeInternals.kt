// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.uicore.navigation

import android.view.View

object KeyboardControllerKt {
    @JvmStatic fun b(p0: View, p1: Any?, p2: Any?): Any = Unit
}
