/*
 * Holds the full-resolution, thumbnail and frame-preview results for one photo as a Serializable
 * value, and any of the three may be null.
 */
package us.zalvonor.zalvonor.core.photoprocessing

import java.io.Serializable
import us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoModel

class PhotoManager {
    data class ProcessedPhotoStateModel(
        val fullResolutionProcessPhoto: ProcessedPhotoModel?,
        val thumbnailResolutionProcessPhoto: ProcessedPhotoModel?,
        val framePreviewPhoto: ProcessedPhotoModel?
    ) : Serializable
}
