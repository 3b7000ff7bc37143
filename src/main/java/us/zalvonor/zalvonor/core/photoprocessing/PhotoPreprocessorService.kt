/*
 * Prepares a user-chosen photo for processing. It reads the photo's dimensions and fills the
 * shared state holder with full-resolution, thumbnail and frame-preview models whose output files
 * come from the cache. It then resets the cart's selection to the whole image and hands the full
 * and thumbnail models to the processing utility. Both public methods do their work on the IO
 * dispatcher in GlobalScope and report the result or any exception through callbacks launched on
 * the Main dispatcher. populatePhotoModels must run before the models are turned into DTOs, since
 * processUserPhoto reads back the fields it sets.
 */
package us.zalvonor.zalvonor.core.photoprocessing

import android.net.Uri
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import obfuscated.BitmapCallback
import obfuscated.Cache
import obfuscated.CartManager
import obfuscated.ExceptionCallback
import obfuscated.ProcessCompleteCallback
import obfuscated.ProcessedPhoto
import obfuscated.ProcessedPhotoStateHolder
import obfuscated.toPhotoDto
import obfuscated.toProcessedPhotoModel
import us.zalvonor.zalvonor.core.integration.PreProcessedPhotoType
import us.zalvonor.zalvonor.core.models.crop.BitmapDimensModel
import us.zalvonor.zalvonor.core.models.crop.CropBoundsMetaData
import us.zalvonor.zalvonor.core.photopreprocessor.PhotoProcessingUtil
import us.zalvonor.zalvonor.core.photopreprocessor.models.ProcessedPhotoTypeModel
import us.zalvonor.zalvonor.ui.views.ZalvonorFrameView

class PhotoPreprocessorService(
    private val photoProcessingUtil: PhotoProcessingUtil,
    private val photoManager: ProcessedPhotoStateHolder,
    private val processedPhotoService: Cache,
    private val cartManager: CartManager) {

    /**
     * All three models take their UUID and output file from the cart's current selection, so that
     * selection must already hold a photo UUID; its text is parsed back by UUID.fromString, which
     * throws on malformed text.
     */
    private fun populatePhotoModels(dimensions: BitmapDimensModel) {
        photoManager.fullResolutionProcessPhoto = ProcessedPhoto(
                type = ProcessedPhotoTypeModel.FullResolution,
                uuid = UUID.fromString(cartManager.incompleteCartItem().photoUUID.toString()),
                internalFile = processedPhotoService.fileFor(cartManager.incompleteCartItem().photoUUID.toString(),
                        ProcessedPhotoTypeModel.FullResolution),
                width = dimensions.width,
                height = dimensions.height).toProcessedPhotoModel()

        // Thumbnail is half the smaller of the base size and the photo height, keeping the aspect ratio
        val baseSmallSize: Int = min(processedPhotoService.getBaseSize(), dimensions.height) / 2
        // Example: base size 2000 and a 4000x3000 photo give width min(2000, 3000) / 2 = 1000 and
        // height 1000 / (4000 / 3000) = 750.
        photoManager.thumbnailResolutionProcessPhoto = ProcessedPhoto(
                type = ProcessedPhotoTypeModel.Thumbnail,
                uuid = UUID.fromString(cartManager.incompleteCartItem().photoUUID.toString()),
                internalFile = processedPhotoService.fileFor(cartManager.incompleteCartItem().photoUUID.toString(),
                        ProcessedPhotoTypeModel.Thumbnail),
                width = baseSmallSize,
                height = (baseSmallSize / (dimensions.width.toFloat() / dimensions.height)).toInt()
        ).toProcessedPhotoModel()
        // The frame preview gets -1 for both dimensions instead of values derived from the photo.
        photoManager.framePreviewPhoto = ProcessedPhoto(
                type = ProcessedPhotoTypeModel.FramePreview,
                uuid = UUID.fromString(cartManager.incompleteCartItem().photoUUID.toString()),
                internalFile = processedPhotoService.fileFor(cartManager.incompleteCartItem().photoUUID.toString(),
                        ProcessedPhotoTypeModel.FramePreview),
                width = -1,
                height = -1).toProcessedPhotoModel()
    }

    fun processUserPhoto(uri: Uri,
                         onComplete: ProcessCompleteCallback,
                         onError: ExceptionCallback
    ) {
        // Running on IO keeps dimension reading and file work off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val dimensions = photoProcessingUtil.getPhotoDimens(uri)
                populatePhotoModels(dimensions)

                // The crop starts as the full image, from (0, 0) to the photo's width and height.
                cartManager.incompleteCartItem().selectedImageDimensions = BitmapDimensModel(dimensions.width, dimensions.height)
                cartManager.incompleteCartItem().cropDimens = CropBoundsMetaData(
                    x = 0,
                    width = dimensions.width,
                    y = 0,
                    height = dimensions.height )

                // Only the full and thumbnail models are passed here; the frame preview model is
                // only stored in the state holder.
                photoProcessingUtil.processUserPhoto(
                    photoManager.fullResolutionProcessPhoto.toPhotoDto(PreProcessedPhotoType.Full),
                    photoManager.thumbnailResolutionProcessPhoto.toPhotoDto(PreProcessedPhotoType.Thumb),
                    uri)

                // The callback runs as a child coroutine on Main, so it can update UI directly.
                launch(Dispatchers.Main) { onComplete() }
            } catch (ex: Exception) {
                // Any exception, including a failed UUID parse or dimension read, reaches onError
                // on the main thread rather than ending the IO coroutine unreported.
                launch(Dispatchers.Main) { onError(ex) }
            }
        }
    }

    fun viewToImage(view: ZalvonorFrameView,
                    onComplete: BitmapCallback,
                    onError: ExceptionCallback
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Rendering the frame view to an image happens on IO, and the image or exception
                // is delivered on Main in the same way as processUserPhoto.
                val image = PhotoProcessingUtil.viewToImage(view)
                launch(Dispatchers.Main) { onComplete(image) }
            } catch (ex: Exception) {
                launch(Dispatchers.Main) { onError(ex) }
            }
        }
    }
}
