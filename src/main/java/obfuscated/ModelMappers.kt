/*
 * Maps the app's user model to what the server takes: the user as the shipping contact of a request.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.user.UserModel
import zalvonor.core.network.models.response.UserResponse

object ModelMappers {
    @JvmStatic
    fun toUserResponse(user: UserModel): UserResponse = UserResponse(
        user.emailAddress, user.firstName, user.lastName, user.addressLine1, user.addressLine2,
        user.city, user.state, user.zip, user.mobilePhone)
}
