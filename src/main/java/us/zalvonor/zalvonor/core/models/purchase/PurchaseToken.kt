/*
 * Pairs a token string with the PurchaseType it belongs to.
 */
package us.zalvonor.zalvonor.core.models.purchase

data class PurchaseToken(val type: PurchaseType, val token: String)
