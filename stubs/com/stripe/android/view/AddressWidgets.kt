// Stands in for the country, shipping address and BECS direct debit views of Stripe's Android SDK
// (com.stripe.android.view): plain views, as the app's merged lambda classes name them with their
// static helpers. No job reaches those helpers, so they do nothing.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryCode

class CountryTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {
    companion object {
        @JvmStatic fun c(layout: CountryTextInputLayout, countryCode: String, country: Country): Any = Unit
        @JvmStatic fun d(country: Country): Any = Unit
        @JvmStatic fun e(context: Context, layout: CountryTextInputLayout, parent: ViewGroup): Any = Unit
        @JvmStatic fun g(countryCode: CountryCode): Any = Unit
    }
}

class ShippingInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(context: Context, widget: ShippingInfoWidget): Any = Unit
    }
}

class BecsDebitBsbEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {
    companion object {
        @JvmStatic fun d(bank: BecsDebitBanks.Bank): Any = Unit
    }
}

class BecsDebitWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    companion object {
        @JvmStatic fun b(widget: BecsDebitWidget, bank: BecsDebitBanks.Bank): Any = Unit
        @JvmStatic fun c(context: Context, widget: BecsDebitWidget): Any = Unit
    }
}
