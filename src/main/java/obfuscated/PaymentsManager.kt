/*
 * The card side of checkout: the Stripe client for the user's region, the Stripe customer id and the
 * card token, both kept in the payments preferences so a saved card outlives the process.
 */
package obfuscated

import android.content.Context
import com.google.gson.Gson
import com.stripe.android.Stripe
import com.stripe.android.model.Token
import us.zalvonor.zalvonor.core.models.stripe.StripeCustomerIdModel

class PaymentsManager(
    val context: Context,
    val preferences: AppContextHolder,
    val userRepository: UserRepository,
    val gson: Gson,
    val storage: Storage
) {
    lateinit var stripe: Stripe

    var stripeCustomerId: StripeCustomerIdModel? = null

    var token: Token? = null
        set(value) {
            field = value
            preferences.putString(preferencesName(), "stripeTokenKey", value?.let { gson.toJson(it) })
        }

    fun preferencesName(): String = "SP_PAYMENTS"

    /**
     * The token of the card used last, from memory or else from the preferences.
     */
    fun savedToken(): Token? {
        if (token == null) {
            token = preferences.getString(preferencesName(), "stripeTokenKey", null)?.let { gson.fromJson(it, Token::class.java) }
        }
        return token
    }

    fun clearCreditCardToken() {
        stripeCustomerId = null
        token = null
        preferences.remove(preferencesName(), "stripeCustomerIdKey")
    }
}
