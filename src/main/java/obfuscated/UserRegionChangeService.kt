/*
 * Changes the user's country from the drawer: onCountrySelected saves the region and validates it
 * with the server behind a loading dialog, then reloads the frame catalog.
 */
package obfuscated

import android.app.Activity
import us.zalvonor.zalvonor.core.models.user.UserRegion
import us.zalvonor.zalvonor.ui.base.navdrawer.CountryOverrideFunction

class UserRegionChangeService(
    val activity: Activity,
    val userManager: UserRepository,
    val alertUtil: AlertUtil,
    val zalvonorService: ZalvonorService,
    val alertModelFactory: AlertModelFactory,
    val navigationProvider: NavigationProvider
) {
    lateinit var loadingDialog: LoadingDialog

    fun onCountrySelected(region: UserRegion) {
        CountryOverrideFunction(this).invoke(region)
    }
}
