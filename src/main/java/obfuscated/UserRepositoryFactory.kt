/*
 * Builds the user manager over the app's preferences.
 */
package obfuscated

import com.google.gson.Gson
import javax.inject.Provider

class UserRepositoryFactory(
    val module: EmptyMarker,
    val preferences: Provider<*>,
    val gson: Provider<*>,
    val contentResolver: Provider<*>
) : Provider<UserRepository> {
    override fun get(): UserRepository = UserRepository(preferences.get() as AppContextHolder, gson.get() as Gson)
}
