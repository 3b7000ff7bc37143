/*
 * Carries an order's gift flag, its delivery options, and summary lines given as string lists.
 */
package zalvonor.core.network.models

import com.google.gson.annotations.SerializedName

data class OrderOperationsResponse(
    @SerializedName("is_gift") val isGift: Boolean,
    @SerializedName("delivery_options") val deliveryOptions: List<DeliveryItem>,
    @SerializedName("summary_lines") val summaryLines: List<List<String>>,
)
