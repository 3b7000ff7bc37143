/*
 * The state of the order being put together, saved with the activity's state and restored when the
 * activity is recreated: the session, the cart and the item in progress, its crop and its photos.
 */
package obfuscated

import android.os.Bundle
import us.zalvonor.zalvonor.core.models.SessionModel
import us.zalvonor.zalvonor.core.models.cart.CartModel
import us.zalvonor.zalvonor.core.models.cart.IncompleteCartItemModel
import us.zalvonor.zalvonor.core.models.crop.CropCenterPoint
import us.zalvonor.zalvonor.core.models.crop.CropRect
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel

/**
 * Holds the managers that make up the order in progress. saveState and restoreState read and write
 * the same fields under the same keys, so a field added to one must be added to the other.
 */
class MainViewModel(
    val sessionManager: SessionManager,
    val cropManager: CropState,
    val uploadManager: UploadManager,
    val zalvonorUserManager: UserRepository,
    val cartManager: CartManager,
    val photoManager: ProcessedPhotoStateHolder
) {
    /**
     * Each value goes into the Bundle under its own key and so must be Serializable. The photos
     * are stored as a nested Bundle built by photoManager.toBundle.
     */
    fun saveState(outState: Bundle) {
        outState.putSerializable(KEY_SESSION, sessionManager.session)
        outState.putSerializable(KEY_CART, cartManager.cartState.cartModel)
        outState.putSerializable(KEY_ITEM, cartManager.cartState.incompleteCartItem)
        outState.putSerializable(KEY_ROTATION, cropManager.rotation)
        outState.putSerializable(KEY_CROP_RECT, cropManager.cropRect)
        outState.putSerializable(KEY_CENTER_POINT, cropManager.centerPoint)
        outState.putBundle(KEY_PHOTOS, photoManager.toBundle())
    }

    /**
     * A missing or null session ends the restore at once and leaves every manager unchanged. Past
     * that point, the cart, the item and the rotation are cast as non-null, so a null stored under
     * one of their keys throws. The crop rect and the center point may be null, and the photos are
     * restored only when their Bundle is present.
     */
    fun restoreState(state: Bundle) {
        val session = state.getSerializable(KEY_SESSION) as SessionModel? ?: return
        sessionManager.session = session
        cartManager.cartState.cartModel = state.getSerializable(KEY_CART) as CartModel
        cartManager.cartState.incompleteCartItem = state.getSerializable(KEY_ITEM) as IncompleteCartItemModel
        cropManager.rotation = state.getSerializable(KEY_ROTATION) as FrameRotationModel
        cropManager.cropRect = state.getSerializable(KEY_CROP_RECT) as CropRect?
        cropManager.centerPoint = state.getSerializable(KEY_CENTER_POINT) as CropCenterPoint?
        state.getBundle(KEY_PHOTOS)?.let { photoManager.restoreState(it) }
    }

    /**
     * These keys share the activity's saved-state Bundle with other entries, so each must stay
     * unique and be the same in both methods.
     */
    companion object {
        private const val KEY_SESSION = "main_state_session"
        private const val KEY_CART = "main_state_cart"
        private const val KEY_ITEM = "main_state_item"
        private const val KEY_ROTATION = "main_state_rotation"
        private const val KEY_CROP_RECT = "main_state_crop_rect"
        private const val KEY_CENTER_POINT = "main_state_center_point"
        private const val KEY_PHOTOS = "main_state_photos"
    }
}
