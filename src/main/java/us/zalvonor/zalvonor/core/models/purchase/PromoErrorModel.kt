/*
 * Carries a promo error description as a throwable; the Throwable message stays null.
 */
package us.zalvonor.zalvonor.core.models.purchase

data class PromoErrorModel(val description: String) : Throwable()
