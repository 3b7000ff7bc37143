// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.googlepaylauncher

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

class GooglePayEnvironment
class GooglePayLauncher {
    class Config
    companion object {
        @JvmStatic fun b(p0: ComponentActivity, p1: GooglePayLauncher.Config, p2: GooglePayEnvironment): Any = Unit
        @JvmStatic fun c(p0: Fragment, p1: GooglePayLauncher.Config, p2: GooglePayEnvironment): Any = Unit
    }
}
object GooglePayLauncherKt {
    @JvmStatic fun a(p0: Context, p1: GooglePayLauncher.Config, p2: GooglePayEnvironment): Any = Unit
}
class GooglePayPaymentMethodLauncher {
    class Config
    companion object {
        @JvmStatic fun a(p0: Context, p1: GooglePayPaymentMethodLauncher.Config, p2: GooglePayEnvironment): Any = Unit
    }
}
