/*
 * Serializable card summary holding its last four digits and brand.
 */
package us.zalvonor.zalvonor.core.models.user

import java.io.Serializable

data class UserSavedCardModel(val last4: String, val brand: String) : Serializable
