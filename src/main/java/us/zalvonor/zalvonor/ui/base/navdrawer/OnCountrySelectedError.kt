/*
 * Handles a failed region change: dismisses the loading dialog that CountryOverrideFunction showed
 * and shows an alert built from error_updating_country.
 */
package us.zalvonor.zalvonor.ui.base.navdrawer

import obfuscated.UserRegionChangeService
import us.zalvonor.zalvonor.R

internal class OnCountrySelectedError
(private val regionChangeService: UserRegionChangeService): Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
      regionChangeService.loadingDialog.dismiss()
      regionChangeService.alertUtil.showAlert(regionChangeService.activity, regionChangeService.alertModelFactory.create(R.string.error_updating_country))
    }
  }
