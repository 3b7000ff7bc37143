/*
 * Mutable, serializable user profile. Its strings default to empty and its region and saved card
 * to null, so it can be built with no arguments.
 */
package us.zalvonor.zalvonor.core.models.user

import java.io.Serializable

data class UserModel(
    var emailAddress: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var addressLine1: String = "",
    var addressLine2: String = "",
    var city: String = "",
    var state: String = "",
    var zip: String = "",
    var mobilePhone: String = "",
    var userRegion: UserRegion? = null,
    var savedCard: UserSavedCardModel? = null
): Serializable
