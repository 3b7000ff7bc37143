/*
 * Builds the country change service of the drawer.
 */
package obfuscated

import android.app.Activity
import javax.inject.Provider

/**
 * Every argument is an untyped provider, so nothing is type-checked when the factory is built.
 */
class UserRegionChangeServiceFactory(
    val activity: Provider<*>,
    val userManager: Provider<*>,
    val alertUtil: Provider<*>,
    val zalvonorService: Provider<*>,
    val alertModelFactory: Provider<*>,
    val navigationProvider: Provider<*>
) : Provider<UserRegionChangeService> {
    /**
     * Each call asks all six providers for a value and casts them in constructor order; a provider
     * yielding another type throws ClassCastException here.
     */
    override fun get(): UserRegionChangeService = UserRegionChangeService(
        activity.get() as Activity,
        userManager.get() as UserRepository,
        alertUtil.get() as AlertUtil,
        zalvonorService.get() as ZalvonorService,
        alertModelFactory.get() as AlertModelFactory,
        navigationProvider.get() as NavigationProvider)
}
