/*
 * Holds a user's contact and postal details as non-null strings, and is Serializable so it can go
 * through Java object serialization.
 */
package zalvonor.core.network.models.response

import java.io.Serializable

data class UserResponse(
    val emailAddress: String,
    val firstName: String,
    val lastName: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val mobilePhone: String
): Serializable
