// Stands in for the country, shipping address and BECS direct debit views of Stripe's Android SDK
// (com.stripe.android.view): plain classes, as the app's merged lambda classes name them only with
// their static helpers. No job reaches those helpers, so they do nothing.
package com.stripe.android.view

import android.content.Context
import android.view.ViewGroup
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryCode

class CountryTextInputLayout {
    companion object {
        @JvmStatic fun c(layout: CountryTextInputLayout, countryCode: String, country: Country): Any = Unit
        @JvmStatic fun d(country: Country): Any = Unit
        @JvmStatic fun e(context: Context, layout: CountryTextInputLayout, parent: ViewGroup): Any = Unit
        @JvmStatic fun g(countryCode: CountryCode): Any = Unit
    }
}

class ShippingInfoWidget {
    companion object {
        @JvmStatic fun a(context: Context, widget: ShippingInfoWidget): Any = Unit
    }
}

class BecsDebitBsbEditText {
    companion object {
        @JvmStatic fun d(bank: BecsDebitBanks.Bank): Any = Unit
    }
}

class BecsDebitWidget {
    companion object {
        @JvmStatic fun b(widget: BecsDebitWidget, bank: BecsDebitBanks.Bank): Any = Unit
        @JvmStatic fun c(context: Context, widget: BecsDebitWidget): Any = Unit
    }
}
