/*
 * Carries a purchase's UUID, region, contact details, version and final amount, with both Stripe
 * tokens allowed to be null.
 */
package zalvonor.core.network.models.request

import com.google.gson.annotations.SerializedName

/**
 * Has no defaults, so every argument must be passed.
 */
data class PurchaseRequestBody(
    @SerializedName("UUIDString")
    val uuid: String,
    @SerializedName("user_region")
    val userRegion: String,
    val mobilePhone: String,
    val emailAddress: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("order_final_amount")
    val finalAmount: Float,
    @SerializedName("stripeCustomerID")
    val savedPurchaseToken: String?,
    @SerializedName("stripeToken")
    val tempPurchaseToken: String?
)
