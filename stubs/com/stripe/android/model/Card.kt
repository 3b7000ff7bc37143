// Stands in for the card models of Stripe's Android SDK (com.stripe.android.model): the card a
// form hands out, the token made from it and the card brands told apart by number prefix.
package com.stripe.android.model

data class CardParams(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?,
    val postalCode: String? = null
)

data class Card(val brand: CardBrand, val last4: String?)

data class Token(val id: String, val card: Card?)

/** Each prefix range is a pair of equal-length digit strings that a number's start must fall between. */
enum class CardBrand(
    val displayName: String,
    val numberLength: Int,
    val cvcLength: Int,
    private vararg val prefixes: Pair<String, String>
) {
    AmericanExpress("American Express", 15, 4, "34" to "34", "37" to "37"),
    Discover("Discover", 16, 3, "6011" to "6011", "644" to "649", "65" to "65"),
    DinersClub("Diners Club", 14, 3, "300" to "305", "36" to "36", "38" to "39"),
    Visa("Visa", 16, 3, "4" to "4"),
    MasterCard("Mastercard", 16, 3, "51" to "55", "2221" to "2720"),
    Unknown("Unknown", 16, 3);

    companion object {
        @JvmStatic
        fun fromCardNumber(number: String?): CardBrand = values().firstOrNull { brand ->
            brand.prefixes.any { (low, high) ->
                number != null && number.length >= low.length && number.take(low.length) in low..high
            }
        } ?: Unknown
    }
}
