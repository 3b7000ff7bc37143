/*
 * One delivery option with price and selection flag, where two properties read snake_case JSON
 * keys.
 */
package zalvonor.core.network.models

import com.google.gson.annotations.SerializedName as JsonName

data class DeliveryItem(
    val details: String,
    val price: Float,
    @JsonName("is_selected") val isSelected: Boolean,
    @JsonName("receipt_footer") val receiptFooter: String,
    val selection: String,
    val title: String
)
