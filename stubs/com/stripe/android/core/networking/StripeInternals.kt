// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.core.networking

import java.io.File
import java.net.HttpURLConnection

class StripeRequest
class DefaultStripeNetworkClient {
    companion object {
        @JvmStatic fun a(p0: DefaultStripeNetworkClient, p1: StripeRequest, p2: File): Any = Unit
        @JvmStatic fun b(p0: DefaultStripeNetworkClient, p1: StripeRequest): Any = Unit
    }
}
class ConnectionFactory {
    class Default {
        companion object {
            @JvmStatic fun a(p0: HttpURLConnection, p1: StripeRequest): Any = Unit
        }
    }
}
