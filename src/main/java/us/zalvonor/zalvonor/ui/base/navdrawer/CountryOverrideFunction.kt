/*
 * Applies a newly chosen region. It shows a LoadingDialog over rootView and saves the region on
 * the user and persists it. It then fetches currency, chains further steps through ResultMapper,
 * and delivers the outcome on the main thread to OnCountrySelectedSuccess or
 * OnCountrySelectedError.
 */
package us.zalvonor.zalvonor.ui.base.navdrawer

import android.view.ViewGroup
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import obfuscated.CallbackConsumer
import obfuscated.FrameFetchFunction
import obfuscated.LoadingDialog
import obfuscated.ResultMapper
import obfuscated.SuccessErrorConsumer
import obfuscated.UserRegionChangeService
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.ValidateModel
import us.zalvonor.zalvonor.core.models.user.UserRegion

internal class CountryOverrideFunction
(private val regionChangeService: UserRegionChangeService): Function1<UserRegion, Unit> {
    override fun invoke(region: UserRegion) {
      val rootView = regionChangeService.activity.findViewById<ViewGroup>(R.id.rootView)
      // The dialog lives on the shared regionChangeService because both result handlers dismiss it from
      // there, so it must be set before subscribing.
      regionChangeService.loadingDialog = LoadingDialog(regionChangeService.activity, rootView)
      regionChangeService.loadingDialog.show()
      regionChangeService.userManager.user.userRegion = region
      regionChangeService.userManager.save(regionChangeService.userManager.user)
      val service = regionChangeService.zalvonorService
      service.validate()
        .flatMap(ResultMapper(7, FrameFetchFunction(service, 0)) as Function<ValidateModel, Single<List<*>>>)
        .doOnSuccess(CallbackConsumer(17, FrameFetchFunction(service, 2)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(SuccessErrorConsumer(OnCountrySelectedSuccess(regionChangeService), OnCountrySelectedError(regionChangeService)))
    }
  }
