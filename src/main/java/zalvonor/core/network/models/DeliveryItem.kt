/*
 * One delivery option with price and selection flag, where two properties read snake_case JSON
 * keys.
 */
package zalvonor.core.network.models

import com.google.gson.annotations.SerializedName

data class DeliveryItem(
    val details: String,
    val price: Float,
    @SerializedName("is_selected") val isSelected: Boolean,
    @SerializedName("receipt_footer") val receiptFooter: String,
    val selection: String,
    val title: String
)
