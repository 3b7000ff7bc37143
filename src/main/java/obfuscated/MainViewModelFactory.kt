/*
 * Builds the state of the order being put together from the graph's managers.
 */
package obfuscated

import javax.inject.Provider

/**
 * Each get builds a new MainViewModel from the current values of the six providers.
 */
class MainViewModelFactory(
    val sessionManager: Provider<*>,
    val cropManager: Provider<*>,
    val uploadManager: Provider<*>,
    val zalvonorUserManager: Provider<*>,
    val cartManager: Provider<*>,
    val photoManager: Provider<*>
) : Provider<MainViewModel> {
    /**
     * Each provider's value is cast to the manager type it stands for, so a provider of another
     * type throws ClassCastException here.
     */
    override fun get(): MainViewModel = MainViewModel(
        sessionManager.get() as SessionManager,
        cropManager.get() as CropState,
        uploadManager.get() as UploadManager,
        zalvonorUserManager.get() as UserRepository,
        cartManager.get() as CartManager,
        photoManager.get() as ProcessedPhotoStateHolder)
}
