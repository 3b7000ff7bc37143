// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.networking

import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.model.SourceParams
import com.stripe.android.model.TokenParams

class PaymentAnalyticsEvent
class StripeApiRepository {
    companion object {
        @JvmStatic fun z(p0: StripeApiRepository, p1: PaymentMethodCreateParams, p2: Any?): Any = Unit
        @JvmStatic fun M(p0: StripeApiRepository, p1: PaymentMethodUpdateParams, p2: Any?): Any = Unit
        @JvmStatic fun J(p0: StripeApiRepository, p1: SourceParams, p2: Any?): Any = Unit
        @JvmStatic fun j(p0: ConfirmPaymentIntentParams, p1: StripeApiRepository, p2: Any?): Any = Unit
        @JvmStatic fun C(p0: StripeApiRepository, p1: ConfirmSetupIntentParams, p2: Any?): Any = Unit
        @JvmStatic fun K(p0: StripeApiRepository, p1: TokenParams, p2: Any?): Any = Unit
        @JvmStatic fun s(p0: PaymentAnalyticsEvent, p1: StripeApiRepository, p2: Any?): Any = Unit
    }
}
