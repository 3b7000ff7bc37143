/*
 * Holds one past order as read from a response; status, placement time and size stay raw strings,
 * and only the order id is numeric.
 */
package zalvonor.core.network.models.response

import com.google.gson.annotations.SerializedName

data class OrderHistoryItemResponse(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("shipping_address")
    val shippingAddress: String,
    @SerializedName("frame_name")
    val frameName: String,
    @SerializedName("size_string")
    val sizeDescription: String,
    @SerializedName("order_status")
    val orderStatus: String,
    @SerializedName("time_placed")
    val timePlaced: String,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("purchase_order_id")
    val purchaseOrderId: String
)
