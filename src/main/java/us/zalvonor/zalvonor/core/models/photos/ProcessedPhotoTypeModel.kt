/*
 * Kind of a processed photo file, with the format its bitmap is compressed to.
 */
package us.zalvonor.zalvonor.core.models.photos

import android.graphics.Bitmap

enum class ProcessedPhotoTypeModel(val compression: Bitmap.CompressFormat) {
    FullResolution(Bitmap.CompressFormat.JPEG),
    Thumbnail(Bitmap.CompressFormat.JPEG),
    FramePreview(Bitmap.CompressFormat.PNG)
}
