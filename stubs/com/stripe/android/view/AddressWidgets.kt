// Stands in for the country, shipping address and BECS direct debit views of Stripe's Android SDK
// (com.stripe.android.view): plain layouts of EditTexts. The static helpers are named by the
// app's merged lambda classes; no job reaches them, so they do nothing.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryCode

class CountryTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {
    val countryAutocomplete = AutoCompleteTextView(context)

    init {
        hint = "Country"
        addView(countryAutocomplete)
    }

    companion object {
        @JvmStatic fun c(layout: CountryTextInputLayout, countryCode: String, country: Country): Any = Unit
        @JvmStatic fun d(country: Country): Any = Unit
        @JvmStatic fun e(context: Context, layout: CountryTextInputLayout, parent: ViewGroup): Any = Unit
        @JvmStatic fun g(countryCode: CountryCode): Any = Unit
    }
}

/** A vertical layout that adds one hinted field per call of [field]. */
abstract class FieldsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    protected fun <T : EditText> field(view: T, hint: String): T {
        view.hint = hint
        addView(view)
        return view
    }
}

class ShippingInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FieldsLayout(context, attrs) {
    val nameEditText = field(EditText(context), "Name")
    val addressLine1EditText = field(EditText(context), "Address")
    val addressLine2EditText = field(EditText(context), "Apt.")
    val cityEditText = field(EditText(context), "City")
    val stateEditText = field(EditText(context), "State")
    val postalCodeEditText = field(EditText(context), "ZIP code")
    val phoneNumberEditText = field(EditText(context), "Phone number")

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
    FieldsLayout(context, attrs) {
    val nameEditText = field(EditText(context), "Name")
    val emailEditText = field(EditText(context), "Email address")
    val bsbEditText = field(BecsDebitBsbEditText(context), "BSB")
    val accountNumberEditText = field(EditText(context), "Account number")

    companion object {
        @JvmStatic fun b(widget: BecsDebitWidget, bank: BecsDebitBanks.Bank): Any = Unit
        @JvmStatic fun c(context: Context, widget: BecsDebitWidget): Any = Unit
    }
}
