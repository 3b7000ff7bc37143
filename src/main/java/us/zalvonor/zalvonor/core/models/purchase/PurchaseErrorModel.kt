/*
 * Purchase failure with a title and description that can be thrown.
 */
package us.zalvonor.zalvonor.core.models.purchase

data class PurchaseErrorModel(val title: String, val description: String) : Throwable()
