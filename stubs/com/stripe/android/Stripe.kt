// Stands in for the client of Stripe's Android SDK (com.stripe.android): the publishable-key setup
// and the card token request the app makes. Nothing reaches Stripe: billing answers unpaid, so a
// card token request is declined, unless test code sets Stripe.approveCardsForTests.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.exception.CardException
import com.stripe.android.model.Card
import com.stripe.android.model.CardBrand
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import java.security.MessageDigest

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}

object PaymentConfiguration {
    var publishableKey: String? = null
        private set

    @JvmStatic
    fun init(context: Context, publishableKey: String) {
        this.publishableKey = publishableKey
    }
}

class Stripe(context: Context, val publishableKey: String) {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Answers on the main thread after this call returns, as the real client does. The card is
     * declined unless a test has set [approveCardsForTests]; then the token's id is derived from
     * the card's number and expiry.
     */
    fun createCardToken(cardParams: CardParams, callback: ApiResultCallback<Token>) {
        if (!approveCardsForTests) {
            handler.post { callback.onError(CardException("Your card was declined.", "card_declined")) }
            return
        }
        val id = tokenId(cardParams.number, cardParams.expMonth, cardParams.expYear)
        val token = Token(id, Card(CardBrand.fromCardNumber(cardParams.number), cardParams.number.takeLast(4)))
        handler.post { callback.onSuccess(token) }
    }

    companion object {
        /** Test-only: only code among the tests sets this, to have card tokens granted. */
        @JvmField
        var approveCardsForTests = false

        /** The id of the token a granted card gets: derived from its number and expiry. */
        @JvmStatic
        fun tokenId(number: String, expMonth: Int, expYear: Int): String {
            val digest = MessageDigest.getInstance("SHA-256").digest("$number|$expMonth|$expYear".toByteArray())
            return "tok_" + digest.joinToString("") { "%02x".format(it) }.take(24)
        }
    }
}
