// Stands in for the card entry views of Stripe's Android SDK (com.stripe.android.view): the
// multiline widget is a plain layout of EditTexts that checks the card as it is typed, tells its
// CardValidCallback and hands out CardParams once every field is valid. The other widgets are plain
// classes for the static helpers the app's merged lambda classes name; no job reaches those
// helpers, so they do nothing.
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.stripe.android.core.model.CountryCode
import com.stripe.android.model.CardBrand
import com.stripe.android.model.CardParams
import java.util.Calendar

class CardNumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {
    init {
        hint = "Card number"
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    val cardNumber: String get() = text.filter(Char::isDigit).toString()

    val cardBrand: CardBrand get() = CardBrand.fromCardNumber(cardNumber)

    /** The brand's length and the Luhn check digit. */
    val isCardNumberValid: Boolean
        get() {
            val digits = cardNumber
            val sum = digits.reversed().mapIndexed { i, c ->
                val d = (c - '0') * (i % 2 + 1)
                if (d > 9) d - 9 else d
            }.sum()
            return digits.length == cardBrand.numberLength && sum % 10 == 0
        }

    companion object {
        @JvmStatic fun c(brand: CardBrand): Any = Unit
        @JvmStatic fun d(view: CardNumberEditText, owner: LifecycleOwner, model: CardWidgetViewModel): Any = Unit
        @JvmStatic fun e(brand: CardBrand): Any = Unit
        @JvmStatic fun k(brands: List<*>): Any = Unit
        @JvmStatic fun l(enabled: Boolean): Any = Unit
    }
}

/** The fields and checks of the multiline card widget. */
abstract class CardEntryLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val cardNumberEditText = CardNumberEditText(context)
    val expiryDateEditText = EditText(context)
    val cvcEditText = EditText(context)
    private var cardValidCallback: CardValidCallback? = null

    init {
        orientation = VERTICAL
        expiryDateEditText.hint = "MM/YY"
        cvcEditText.hint = "CVC"
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val invalid = invalidFields
                cardValidCallback?.onInputChanged(invalid.isEmpty(), invalid)
            }
        }
        for (field in listOf(cardNumberEditText, expiryDateEditText, cvcEditText)) {
            addView(field)
            field.addTextChangedListener(watcher)
        }
    }

    /** Tells the callback at once whether the card is valid, and again after every change. */
    fun setCardValidCallback(callback: CardValidCallback?) {
        cardValidCallback = callback
        val invalid = invalidFields
        callback?.onInputChanged(invalid.isEmpty(), invalid)
    }

    /** The app asks for no postal code, so the widget has no field for it. */
    fun setPostalCodeRequired(required: Boolean) {}

    fun setShouldShowPostalCode(show: Boolean) {}

    /** Month and four-digit year of an "MM/YY" entry, or null when it is not one. */
    private val expiry: Pair<Int, Int>?
        get() {
            val digits = expiryDateEditText.text.filter(Char::isDigit).toString()
            val month = if (digits.length == 4) digits.take(2).toInt() else 0
            return if (month in 1..12) month to 2000 + digits.takeLast(2).toInt() else null
        }

    /** The fields that are not valid yet, in the order of the form. */
    val invalidFields: Set<CardValidCallback.Fields>
        get() {
            val now = Calendar.getInstance()
            val expiry = expiry
            val cvc = cvcEditText.text.toString()
            val invalid = LinkedHashSet<CardValidCallback.Fields>()
            if (!cardNumberEditText.isCardNumberValid) invalid.add(CardValidCallback.Fields.Number)
            if (expiry == null ||
                expiry.second * 12 + expiry.first < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            ) {
                invalid.add(CardValidCallback.Fields.Expiry)
            }
            if (cvc.length != cardNumberEditText.cardBrand.cvcLength || !cvc.all(Char::isDigit)) {
                invalid.add(CardValidCallback.Fields.Cvc)
            }
            return invalid
        }

    /** The card entered, or null while a field is not valid. */
    val cardParams: CardParams?
        get() {
            val (month, year) = expiry ?: return null
            if (invalidFields.isNotEmpty()) return null
            return CardParams(cardNumberEditText.cardNumber, month, year, cvcEditText.text.toString(), null)
        }
}

class CardMultilineWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardEntryLayout(context, attrs) {
    companion object {
        @JvmStatic fun b(widget: CardMultilineWidget, brand: CardBrand): Any = Unit
        @JvmStatic fun d(widget: CardMultilineWidget, brands: List<*>): Any = Unit
        @JvmStatic fun h(widget: CardMultilineWidget, enabled: Boolean): Any = Unit
        @JvmStatic fun n(widget: CardMultilineWidget, brand: CardBrand): Any = Unit
        @JvmStatic fun o(widget: CardMultilineWidget, owner: LifecycleOwner, model: CardWidgetViewModel): Any = Unit
    }
}

class CardInputWidget {
    companion object {
        @JvmStatic fun k(widget: CardInputWidget, owner: LifecycleOwner, model: CardWidgetViewModel): Any = Unit
    }
}

class CardFormView {
    companion object {
        @JvmStatic fun b(view: CardFormView, owner: LifecycleOwner, model: CardWidgetViewModel): Any = Unit
        @JvmStatic fun g(view: CardFormView, countryCode: CountryCode): Any = Unit
    }
}

class CardBrandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    companion object {
        @JvmStatic fun a(view: CardBrandView, clicked: View?): Any = Unit
    }
}
