/*
 * Saves three processed-photo models into a Bundle and restores them from one, so the photo state
 * survives being rebuilt. toBundle and restoreState share one key and one serializable
 * ProcessedPhotoStateModel that carries all three photos. Any property never assigned is read back
 * as missing.
 */
package obfuscated

import android.os.Bundle
import us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoModel
import us.zalvonor.zalvonor.core.photoprocessing.PhotoManager.ProcessedPhotoStateModel

class ProcessedPhotoStateHolder : BundleRestorable {

    lateinit var fullResolutionProcessPhoto: ProcessedPhotoModel

    lateinit var thumbnailResolutionProcessPhoto: ProcessedPhotoModel

    lateinit var framePreviewPhoto: ProcessedPhotoModel

    override fun restoreState(bundle: Bundle) {
        // A Bundle without this key, or holding another type, makes the cast throw. A photo that
        // is null in the model leaves its property as it was, so it may stay uninitialized.
        val processedPhotoStateModel = bundle.getSerializable("BUNDLE_KEY_PROCESSED_PHOTO_STATE_MODEL") as ProcessedPhotoStateModel
        processedPhotoStateModel.fullResolutionProcessPhoto?.let { this.fullResolutionProcessPhoto = it }
        processedPhotoStateModel.thumbnailResolutionProcessPhoto?.let { this.thumbnailResolutionProcessPhoto = it }
        processedPhotoStateModel.framePreviewPhoto?.let { this.framePreviewPhoto = it }
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // Each isInitialized check turns an unassigned lateinit property into null, so saving
        // works before any photo has been set.
        val processedPhotoStateModel = ProcessedPhotoStateModel(
            fullResolutionProcessPhoto = if (this::fullResolutionProcessPhoto.isInitialized) this.fullResolutionProcessPhoto else null,
            thumbnailResolutionProcessPhoto = if (this::thumbnailResolutionProcessPhoto.isInitialized) this.thumbnailResolutionProcessPhoto else null,
            framePreviewPhoto = if (this::framePreviewPhoto.isInitialized) this.framePreviewPhoto else null
        )
        bundle.putSerializable("BUNDLE_KEY_PROCESSED_PHOTO_STATE_MODEL", processedPhotoStateModel)
        return bundle
    }
}
