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

    override fun inject(instance: ComponentCallbacks) {
        val b = appComponent
        val c1 = activityComponent
        if (variant == 0) {
            val fragment = instance as SelectFrameFragment
            injectBase(fragment)
            fragment.alertModelFactory = c1.createAlertModelFactory()
            fragment.inputUtils = InputUtils(17)
            fragment.frameDetailsHolder = FrameDetailsHolder(6)
            val cropService = CropUseCase(b.photoStateProvider.get(), b.frameRepositoryProvider.get(),
                CropUseCase(b.cartManagerProvider.get(), b.frameRepositoryProvider.get(), b.photoStateProvider.get()))
            fragment.presenter = SelectFramePresenter(b.photoStateProvider.get(), cropService, b.frameRepositoryProvider.get(),
                b.imageLoaderProvider.get(), b.cartServiceProvider.get(), b.cartManagerProvider.get(), b.createMainActivitySubcomponent())
            fragment.photoPreprocessorService = photoPreprocessorService()
        } else {
            val fragment = instance as SplashFragment
            injectBase(fragment)
            fragment.splashPresenter = SplashPresenter(c1.activityResultBusProvider.get(), photoPreprocessorService(),
                b.cartManagerProvider.get(), c1.createZalvonorService())
        }
    }

    private fun photoPreprocessorService(): PhotoPreprocessorService {
        val b = appComponent
        val photoProcessingUtil = ServiceFactory2(b.applicationProvider, 8).get() as PhotoProcessingUtil
        val cache = ClientFactory(null, b.applicationProvider, Provider { ConfigHolder() }, 1).get() as Cache
        return PhotoPreprocessorService(photoProcessingUtil, b.photoStateProvider.get(), cache, b.cartManagerProvider.get())
    }

    /**
     * The fields every screen gets, as FragmentInjector fills them.
     */
    private fun injectBase(fragment: BaseScreenFragment) {
        val b = appComponent
        val c1 = activityComponent
        fragment.fragmentFactories = c1.createAndroidInjector()
        fragment.mainActivityComponent = b.createMainActivitySubcomponent()
        fragment.activityHelper = c1.createAlertUtil()
        fragment.errorFactory = ErrorFactory(c1.createAlertModelFactory(), c1.resourcesProvider.get())
        fragment.provider = TaggedProvider(21, c1.navigationProvider.get())
        fragment.mainComponent = b.createMainActivitySubcomponent()
        val d = TaggedProvider(13, false)
        d.activity = c1.activityProvider.get()
        fragment.activityHolder = d
        fragment.navOptions = b.navOptionsProvider.get()
        fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
        fragment.cartHelper = b.cartHelperProvider.get()
        fragment.cartManager = b.cartManagerProvider.get()
    }
}
