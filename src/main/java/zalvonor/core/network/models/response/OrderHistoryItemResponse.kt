/*
 * Holds one past order as read from a response; status, placement time and size stay raw strings,
 * and only the order id is numeric.
 */
package zalvonor.core.network.models.response

import com.google.gson.annotations.SerializedName as JsonName

data class OrderHistoryItemResponse(
    @JsonName("image_url")
    val imageUrl: String,
    @JsonName("shipping_address")
    val shippingAddress: String,
    @JsonName("frame_name")
    val frameName: String,
    @JsonName("size_string")
    val sizeDescription: String,
    @JsonName("order_status")
    val orderStatus: String,
    @JsonName("time_placed")
    val timePlaced: String,
    @JsonName("order_id")
    val orderId: Int,
    @JsonName("purchase_order_id")
    val purchaseOrderId: String
)
