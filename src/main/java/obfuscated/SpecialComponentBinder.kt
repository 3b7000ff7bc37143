/*
 * Fills the two screens that prepare a photo: variant 0 the frame selection screen, variant 1 the
 * splash screen. Both get the base fields of every screen, and a photo preprocessor over the
 * prepared-photo files.
 */
package obfuscated

import android.content.ComponentCallbacks
import javax.inject.Provider
import us.zalvonor.zalvonor.core.photopreprocessor.PhotoProcessingUtil
import us.zalvonor.zalvonor.core.photoprocessing.PhotoPreprocessorService
import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment
import us.zalvonor.zalvonor.ui.features.splash.SplashFragment

class SpecialComponentBinder(
    val appComponent: AppComponent,
    val activityComponent: ActivityComponent,
    val variant: Int
) : ComponentBinder {

    /**
     * Any variant other than 0 takes the splash branch, so variant 1 and, say, 7 both cast
     * instance to SplashFragment. Handing in a fragment of the other screen makes the cast throw
     * ClassCastException before any field is set.
     */
    override fun inject(instance: ComponentCallbacks) {
        if (variant == 0) {
            val fragment = instance as SelectFrameFragment
            injectBase(fragment)
            fragment.alertModelFactory = activityComponent.createAlertModelFactory()
            fragment.inputUtils = InputUtils(17)
            fragment.frameDetailsHolder = FrameDetailsHolder(6)
            // The crop service nests two CropUseCase objects. The outer one gets photo state, crop
            // state and the inner one, and the inner one gets cart manager, crop state and photo
            // state, each read from its provider at this moment.
            val cropService = CropUseCase(appComponent.photoStateProvider.get(), appComponent.cropStateProvider.get(),
                CropUseCase(appComponent.cartManagerProvider.get(), appComponent.cropStateProvider.get(), appComponent.photoStateProvider.get()))
            fragment.presenter = SelectFramePresenter(appComponent.photoStateProvider.get(), cropService, appComponent.cropStateProvider.get(),
                appComponent.uploadManagerProvider.get(), appComponent.cartServiceProvider.get(), appComponent.cartManagerProvider.get(), appComponent.createEventLogger())
            fragment.photoPreprocessorService = photoPreprocessorService()
        } else {
            val fragment = instance as SplashFragment
            injectBase(fragment)
            fragment.splashPresenter = SplashPresenter(activityComponent.activityResultBusProvider.get(), photoPreprocessorService(),
                appComponent.cartManagerProvider.get(), activityComponent.createZalvonorService())
        }
    }

    /**
     * Builds a new preprocessor on every call, so each injected fragment receives its own instance
     * over the providers' current values.
     */
    private fun photoPreprocessorService(): PhotoPreprocessorService {
        val photoProcessingUtil = ContextServiceFactory(appComponent.applicationProvider, 8).get() as PhotoProcessingUtil
        // The third argument is a Provider that creates a fresh ConfigHolder each time its get is
        // called. The result is cast to Cache and throws ClassCastException if the factory yields
        // anything else.
        val cache = ClientFactory(null, appComponent.applicationProvider, Provider { ConfigHolder() }, 1).get() as Cache
        return PhotoPreprocessorService(photoProcessingUtil, appComponent.photoStateProvider.get(), cache, appComponent.cartManagerProvider.get())
    }

    /**
     * The fields every screen gets, as FragmentInjector fills them.
     */
    private fun injectBase(fragment: BaseScreenFragment) {
        fragment.androidInjector = activityComponent.createAndroidInjector()
        // eventLogger and secondEventLogger come from two separate createEventLogger calls;
        // whether they are the same object depends on the component.
        fragment.eventLogger = appComponent.createEventLogger()
        fragment.activityHelper = activityComponent.createAlertUtil()
        fragment.errorFactory = ErrorFactory(activityComponent.createAlertModelFactory(), activityComponent.resourcesProvider.get())
        fragment.navigationHost = TaggedValue(21, activityComponent.navigationProvider.get())
        fragment.secondEventLogger = appComponent.createEventLogger()
        // The activity is not a constructor argument, so it is assigned after construction and
        // before the holder reaches the fragment.
        val activityHolder = TaggedValue(13, false)
        activityHolder.activity = activityComponent.activityProvider.get()
        fragment.activityHolder = activityHolder
        fragment.navOptions = appComponent.navOptionsProvider.get()
        fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
        fragment.cartHelper = appComponent.cartHelperProvider.get()
        fragment.cartManager = appComponent.cartManagerProvider.get()
    }
}
