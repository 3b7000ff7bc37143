/*
 * Enumerates two payment steps; as enum constants, they serialize by name.
 */
package us.zalvonor.zalvonor.core.models.purchase

import java.io.Serializable

public enum class PaymentStepModel :
    Serializable {
    CreateStripToken,
    PostPurchase,
}
