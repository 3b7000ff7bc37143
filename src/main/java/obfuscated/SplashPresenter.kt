/*
 * Drives the splash screen. On start it validates the app with the server and loads the frame
 * catalog, and waits for the photo picker's answer (request 1000): the picked photo becomes the
 * photo of a new item, is prepared, and the frame size screen follows. Failures show the error alert
 * with a retry.
 */
package obfuscated

import android.net.Uri
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.cart.IncompleteCartItemModel
import us.zalvonor.zalvonor.core.photoprocessing.PhotoPreprocessorService
import us.zalvonor.zalvonor.ui.features.splash.SplashFragment

class SplashPresenter(
    val activityResultBus: ActivityResultBus,
    val photoPreprocessorService: PhotoPreprocessorService,
    val cartManager: CartManager,
    val zalvonorService: ZalvonorService
) : Presenter() {
    lateinit var view: SplashFragment

    /**
     * Set when the picker is launched, so a second tap does not launch it again; cleared when the
     * screen starts again.
     */
    var pickerLaunched = false

    private val subscriptions = CompositeDisposable()

    override fun onLifeCycleOnStart() {
        super.onLifeCycleOnStart()
        pickerLaunched = false
        subscriptions.add(activityResultBus.subject
            .filter { it.requestCode == PICK_PHOTO_REQUEST }
            .subscribe { result -> result.data.data?.let { onPhotoPicked(it) } })
        validate()
    }

    override fun onLifeCycleOnStop() {
        subscriptions.clear()
        super.onLifeCycleOnStop()
    }

    fun validate() {
        subscriptions.add(zalvonorService.validate()
            .flatMap { FrameFetchFunction(zalvonorService, 0).invoke(it) as Single<*> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { view.onError(it) { validate() } }))
    }

    fun onPhotoPicked(uri: Uri) {
        cartManager.cartState.incompleteCartItem = IncompleteCartItemModel()
        view.showLoading()
        photoPreprocessorService.processUserPhoto(uri, {
            view.hideLoading()
            view.navigate(R.id.frameSizeFragment)
        }, { error: Exception -> view.onError(error) { onPhotoPicked(uri) } })
    }

    companion object {
        const val PICK_PHOTO_REQUEST = 1000
    }
}
