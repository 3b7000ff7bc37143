/*
 * Holds a purchase environment code and an app version string, both defaulted.
 */
package us.zalvonor.zalvonor.core.models.purchase

import java.io.Serializable

data class PurchaseEnvModel(
    val purchaseEnvCode: Int = 1,
    val appVersion: String = "3.5.2"
) : Serializable
