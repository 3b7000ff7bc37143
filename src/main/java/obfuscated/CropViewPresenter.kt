/*
 * On start, loads the full-resolution photo file into the fragment's crop view without using the
 * memory cache. It then configures the crop view's state from the saved crop rectangle, zoom
 * limits, selected frame ratio and bitmap size. view must be assigned and attached before
 * onLifeCycleOnStart runs, or the lateinit access or the context check fails.
 */
package obfuscated

import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.Preconditions

import zalvonor.cropview.models.CropViewStateModel

import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel
import us.zalvonor.zalvonor.ui.features.cropview.CropViewFragment

class CropViewPresenter(
    val photoManager: ProcessedPhotoStateHolder,
    val cropManager: CropState,
    val cropService: CropUseCase,
    cartManager: CartManager
) : Presenter() {
    lateinit var view: CropViewFragment

    override fun onLifeCycleOnStart() {
        super.onLifeCycleOnStart()
        val photoPath = photoManager.fullResolutionProcessPhoto.internalFile

        val context = view.context
        Preconditions.checkNotNull(
            context,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        ((Glide.get(context!!).requestManagerRetriever.get(view)
            .`as`(Drawable::class.java)
            .load(photoPath)
            .skipMemoryCache(true) as RequestBuilder<Drawable?>)
            .apply(RequestOptions.noTransformation()) as RequestBuilder<Drawable?>)
            .into(view.cropView)

        val (bitmapWidth, bitmapHeight) =
            (cropService.first as ProcessedPhotoStateHolder).fullResolutionProcessPhoto.bitmapDimens
        val savedCrop = cropService.cropState as CropState
        val innerCropUseCase = cropService.third as CropUseCase
        // The initial zoom is the saved center point's zoom (or 1 when that zoom is null), capped
        // at maxZoom; e.g. zoom 4 with maxZoom 3 gives 3. With no center point the zoom is 1.
        val minScale: Float = if (savedCrop.centerPoint != null) Math.min(
            innerCropUseCase.maxZoom(),
            savedCrop.centerPoint?.zoom ?: 1f
        ) else 1f
        // The aspect ratio is the frame ratio for vertical rotation and its inverse otherwise,
        // e.g. 0.8 becomes 1.25. A missing crop rectangle or selected frame throws.
        val cropState = CropViewStateModel(
            savedCrop.cropRect!!.left,
            savedCrop.cropRect!!.top,
            if ((innerCropUseCase.cropState as CropState).rotation == FrameRotationModel.Vertical) {
                (innerCropUseCase.first as CartManager).incompleteCartItem().selectedFrame!!.ratio
            } else {
                1 / (innerCropUseCase.first as CartManager).incompleteCartItem().selectedFrame!!.ratio
            },
            innerCropUseCase.maxZoom(),
            minScale,
            bitmapWidth,
            bitmapHeight,
            FeatureFlags.isEnabled("VERBOSE_CROPPING_LOGGING_ENABLED")
        )
        view.cropView.setCropViewState(cropState)
    }
}
