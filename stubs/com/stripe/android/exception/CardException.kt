// Stands in for the card error of Stripe's Android SDK: a card the stand-in client refuses.
package com.stripe.android.exception

class CardException(message: String, val code: String) : Exception(message)
