/*
 * Serializable wrapper for a user id, printed as UserIdModel(id=...).
 */
package us.zalvonor.zalvonor.core.models.user

import java.io.Serializable

data class UserIdModel(val id: String): Serializable {
    override fun toString(): String {
        return "UserIdModel(id=$id)"
    }
}
