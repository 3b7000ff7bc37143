/*
 * Carries a purchase's card last four digits, brand, customer id and outcome, and is Serializable
 * so it can be passed whole.
 */
package zalvonor.core.network.models.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class PurchaseSuccessResponse (
    val last4: String,
    val brand: String,
    @SerializedName("stripe_customer_id")
    val stripeCustomerId: String,
    val status: PurchaseStatus
): Serializable
