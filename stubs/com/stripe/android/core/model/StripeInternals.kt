// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.core.model

import java.text.Collator

class Country
class CountryCode
class CountryUtils {
    companion object {
        @JvmStatic fun b(p0: Collator, p1: Country, p2: Country): Any = Unit
    }
}
