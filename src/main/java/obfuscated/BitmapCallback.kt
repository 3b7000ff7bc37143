/*
 * Steps of the select screen's primary button. Built with a photo model, a format and a
 * PhotoLoadCallback, it gets the rendered framed preview: it writes the bitmap into the model's file
 * in that format and hands over to the PhotoLoadCallback. Built with the presenter, both photos and
 * kind 9, it runs once the item is in the cart and has the framed preview rendered.
 */
package obfuscated

import android.graphics.Bitmap
import java.io.FileOutputStream
import us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoModel

class BitmapCallback private constructor(
    val kind: Int,
    val target: Any,
    val photo: ProcessedPhotoModel,
    val extra: Any
) : (Any?) -> Unit {

    constructor(photo: ProcessedPhotoModel, format: Bitmap.CompressFormat, next: PhotoLoadCallback) :
        this(0, next, photo, format)

    constructor(presenter: SelectFramePresenter, fullPhoto: ProcessedPhotoModel, previewPhoto: ProcessedPhotoModel, kind: Int) :
        this(kind, presenter, fullPhoto, previewPhoto)

    override fun invoke(result: Any?) {
        if (kind == 9) {
            (target as SelectFramePresenter).loadPhotoIntoFrame(photo, extra as ProcessedPhotoModel, false)
        } else {
            FileOutputStream(photo.internalFile).use { (result as Bitmap).compress(extra as Bitmap.CompressFormat, 100, it) }
            (target as PhotoLoadCallback).invoke()
        }
    }
}
