/*
 * Carries an order's gift flag, its delivery options, and summary lines given as string lists.
 */
package zalvonor.core.network.models

import com.google.gson.annotations.SerializedName as JsonName

data class OrderOperationsResponse(
    @JsonName("is_gift") val isGift: Boolean,
    @JsonName("delivery_options") val deliveryOptions: List<DeliveryItem>,
    @JsonName("summary_lines") val summaryLines: List<List<String>>,
)
