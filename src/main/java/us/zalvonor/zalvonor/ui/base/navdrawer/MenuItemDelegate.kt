/*
 * Routes navigation drawer choices to an action: in-app destinations close the right-hand drawer
 * and navigate, the contact item opens an email draft with diagnostic details, and the country
 * item opens a region picker. Every dependency is field-injected, so injection must finish before
 * any method runs, and the activity must implement DrawerLayoutProvider. Any exception raised
 * while handling a choice is caught and shown as a short generic error toast instead of
 * propagating.
 */
package us.zalvonor.zalvonor.ui.base.navdrawer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import javax.inject.Inject
import obfuscated.AlertUtil
import obfuscated.DrawerLayoutProvider
import obfuscated.UserRepository
import obfuscated.UserRegionChangeService
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.purchase.PurchaseEnvModel
import us.zalvonor.zalvonor.core.models.user.UserRegion

class MenuItemDelegate {
    @Inject lateinit var activity: Activity
    @Inject lateinit var deviceName: String
    @Inject lateinit var context: Context
    @Inject lateinit var alertUtil: AlertUtil
    @Inject lateinit var userManager: UserRepository
    @Inject lateinit var userRegionChangeService: UserRegionChangeService

    /**
     * The cast throws if the injected activity does not implement DrawerLayoutProvider.
     */
    fun closeDrawer() {
       (activity as DrawerLayoutProvider).provideDrawerLayout().closeDrawer(Gravity.RIGHT)
    }

    fun sendSupportEmail() {
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; if none is installed,
        // startActivity throws, and the caller's catch turns that into the error toast.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Photo App Android Help")
            // The leading blank lines leave room for the user to type above the diagnostic block.
            putExtra(Intent.EXTRA_TEXT,
                    "\n\n\n\n\n\n\n\n\n\n" +
                        "-----------------------------------------------\n" +
                        "App Version: ${PurchaseEnvModel().appVersion}\n" +
                        "Region: ${userManager.user.userRegion!!.countryCode}\n" +
                        "User UUID: ${userManager.userSession.id}\n" +
                        "OS Version: ${Build.VERSION.RELEASE}\n" +
                        "Device: $deviceName\n"
                )
            }

        activity.startActivity(intent)
    }

    fun handleCountryOverride() {
        closeDrawer()
        val builder = AlertDialog.Builder(activity)
        val userRegion = userManager.user.userRegion
        // The method reference is bound to the service instance held at this moment.
        val onCountrySelected: (UserRegion) -> Unit = userRegionChangeService::onCountrySelected
        // Single-choice list of countries, preselecting the current region
        builder.setTitle(R.string.choose_country)
            .setSingleChoiceItems(
                UserRegion.labelList(),
                userRegion?.let { UserRegion.indexOfRegion(it) } ?: -1
            ) { dialog, which ->
                dialog.dismiss()
                // The clicked position indexes UserRegion.values(), so labelList must list labels
                // in the same order as the enum.
                onCountrySelected(UserRegion.values()[which])
            }
            .create()
            .show()
    }

    /**
     * Ids that match no branch do nothing, and the contact branch leaves the drawer open.
     */
    fun onDrawerOptionSelected(itemId: Int, navController: NavController) {
        try {
            when (itemId) {
                R.id.drawer_option_history -> {
                    closeDrawer()
                    navController.navigate(R.id.orderHistoryFragment)
                }
                R.id.drawer_option_contact -> {
                    sendSupportEmail()
                }
                R.id.drawer_option_faq -> {
                    closeDrawer()
                    navController.navigate(R.id.faqFragment)
                }
                R.id.drawer_option_override_country -> {
                    handleCountryOverride()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(context, context.resources.getString(R.string.general_error), Toast.LENGTH_SHORT).show()
        }
    }
}
