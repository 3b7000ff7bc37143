/*
 * The user of this installation: the contact, address and region they entered, and the random id
 * the server knows them by. Both are kept in the shared preferences (the user as JSON), so they
 * outlive the process; save writes the user back.
 */
package obfuscated

import com.google.gson.Gson
import java.util.UUID
import us.zalvonor.zalvonor.core.models.user.UserIdModel
import us.zalvonor.zalvonor.core.models.user.UserModel

class UserRepository(val preferences: AppContextHolder, val gson: Gson) {
    var user: UserModel = preferences.getString(FILE, "user", null)?.let { gson.fromJson(it, UserModel::class.java) } ?: UserModel()
        private set

    val userSession: UserIdModel = UserIdModel(preferences.getString(FILE, "userId", null)
        ?: UUID.randomUUID().toString().also { preferences.putString(FILE, "userId", it) })

    fun save(user: UserModel) {
        this.user = user
        preferences.putString(FILE, "user", gson.toJson(user))
    }

    companion object {
        const val FILE = "SP_USER"
    }
}
