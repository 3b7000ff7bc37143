/*
 * Represents one order line with its display text, price and selection flag, all Serializable.
 */
package us.zalvonor.zalvonor.core.models.purchase

import java.io.Serializable

import us.zalvonor.zalvonor.core.models.MoneyModel

data class OrderSummaryItem(
    val details: String,
    val price: MoneyModel,
    val isSelected: Boolean,
    val receiptFooter: String,
    val selection: String,
    val title: String,
) : Serializable
