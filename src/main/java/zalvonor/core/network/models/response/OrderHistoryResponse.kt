/*
 * Wraps the list of order history entries carried under main_data.
 */
package zalvonor.core.network.models.response

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(
    @SerializedName("main_data")
    val orders: List<OrderHistoryItemResponse>
)
