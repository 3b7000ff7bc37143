/*
 * Lists the purchase kinds a PurchaseToken can carry; Stripe is the only one.
 */
package us.zalvonor.zalvonor.core.models.purchase

enum class PurchaseType {
    Stripe
}
