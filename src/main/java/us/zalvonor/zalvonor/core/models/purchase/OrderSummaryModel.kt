/*
 * Holds the gift flag, items and summary lines; as a plain class, it compares by identity.
 */
package us.zalvonor.zalvonor.core.models.purchase

import java.io.Serializable

class OrderSummaryModel(
    val isGift: Boolean,
    val items: List<OrderSummaryItem>,
    val summaryLines: List<SummaryLine>
) : Serializable
