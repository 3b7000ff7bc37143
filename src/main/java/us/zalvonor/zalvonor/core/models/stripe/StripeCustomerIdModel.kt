/*
 * Serializable wrapper for a Stripe customer id, printed as StripeCustomerIdModel(id=...).
 */
package us.zalvonor.zalvonor.core.models.stripe

import java.io.Serializable

data class StripeCustomerIdModel(val id: String) : Serializable {
    override fun toString(): String {
        return "StripeCustomerIdModel(id=$id)"
    }
}
