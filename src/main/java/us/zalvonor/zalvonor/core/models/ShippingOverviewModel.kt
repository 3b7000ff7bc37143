/*
 * Bundles summary lines with shipping items; Java serialization succeeds only if the elements of
 * both lists are serializable too.
 */
package us.zalvonor.zalvonor.core.models

import java.io.Serializable

import obfuscated.DeliveryOption

import us.zalvonor.zalvonor.core.models.purchase.SummaryLine

data class ShippingOverviewModel(
    val summaryLines: List<SummaryLine>,
    val shippingItems: List<DeliveryOption>,
): Serializable
