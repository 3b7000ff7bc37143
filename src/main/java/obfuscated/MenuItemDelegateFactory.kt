/*
 * Builds the drawer's delegate: the application context, the activity, the alert helper, the user
 * manager, the country change service and the device's name.
 */
package obfuscated

import android.app.Activity
import android.content.Context
import javax.inject.Provider
import us.zalvonor.zalvonor.ui.base.navdrawer.MenuItemDelegate

class MenuItemDelegateFactory(
    val context: Provider<*>,
    val activity: Provider<*>,
    val alertModelFactory: Provider<*>,
    val alertUtil: Provider<*>,
    val userManager: Provider<*>,
    val userRegionChangeService: Provider<*>,
    val navigationProvider: Provider<*>,
    val deviceName: Provider<*>
) : Provider<MenuItemDelegate> {
    override fun get(): MenuItemDelegate = MenuItemDelegate().also {
        it.context = context.get() as Context
        it.activity = activity.get() as Activity
        it.alertUtil = alertUtil.get() as AlertUtil
        it.userManager = userManager.get() as UserRepository
        it.userRegionChangeService = userRegionChangeService.get() as UserRegionChangeService
        it.deviceName = deviceName.get() as String
    }
}
