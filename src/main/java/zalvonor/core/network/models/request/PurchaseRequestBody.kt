/*
 * Carries a purchase's UUID, region, contact details, version and final amount, with both Stripe
 * tokens allowed to be null.
 */
package zalvonor.core.network.models.request

import com.google.gson.annotations.SerializedName as je0

/**
 * Has no defaults, so every argument must be passed.
 */
data class PurchaseRequestBody(
    @je0("UUIDString")
    val uuid: String,
    @je0("user_region")
    val userRegion: String,
    val mobilePhone: String,
    val emailAddress: String,
    @je0("version")
    val version: String,
    @je0("order_final_amount")
    val finalAmount: Float,
    @je0("stripeCustomerID")
    val savedPurchaseToken: String?,
    @je0("stripeToken")
    val tempPurchaseToken: String?
)
