/*
 * Runs after a region change succeeds. It dismisses the loading dialog, shows a confirmation bar
 * over the nav host with the model's text, duration and optional action, then sends navigation to
 * the splash screen. The regionChangeService supplies the activity, the dialog, the alert helper and the
 * navigation provider used throughout.
 */
package us.zalvonor.zalvonor.ui.base.navdrawer

import android.view.View
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import obfuscated.UserRegionChangeService
import obfuscated.ViewClickDispatcher
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.SnackbarModel
import us.zalvonor.zalvonor.ui.MainActivity

internal class OnCountrySelectedSuccess
(private val regionChangeService: UserRegionChangeService): Function1<List<*>, Unit> {
    override fun invoke(regions: List<*>) {
      regionChangeService.loadingDialog.dismiss()
      // listener and actionText are null, so the action block further down is skipped and the bar
      // carries only the confirmation text.
      val snackbarModel = SnackbarModel(R.string.country_changed_successfully, Snackbar.LENGTH_SHORT, null, null)
      // The view!! below throws if nav_host_fragment is not in the activity's layout.
      val view: View? = regionChangeService.alertUtil.activityHolder.activity.findViewById(R.id.nav_host_fragment)
      val bar = Snackbar.make(view!!, snackbarModel.title, snackbarModel.length)
      if (snackbarModel.listener != null && snackbarModel.actionText != null) {
        bar.setAction(snackbarModel.actionText!!, ViewClickDispatcher(10, snackbarModel))
      }
      bar.show()

      // Navigate to splash
      val navController = Navigation.findNavController(regionChangeService.navigationProvider as MainActivity, R.id.nav_host_fragment)
      // Any splashFragment entry on the back stack is popped first; the navigate below then puts
      // splash on top. navigationProvider must be a MainActivity or the cast throws.
      navController.popBackStack(R.id.splashFragment, true)
      navController.navigate(R.id.splashFragment, null, null)
    }
  }
