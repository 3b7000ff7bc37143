/*
 * Runs once the framed preview is saved: uploads the photo and the preview under their file names
 * and moves on, to the hanging-or-standing choice when the frame may stand (the item is added to the
 * cart there), else to the cart, which already holds the item.
 */
package obfuscated

import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoModel

class PhotoLoadCallback(
    val fullPhoto: ProcessedPhotoModel,
    val presenter: SelectFramePresenter,
    val previewPhoto: ProcessedPhotoModel,
    val isChangedMidStream: Boolean
) : () -> Unit {
    override fun invoke() {
        presenter.uploadManager.upload(fullPhoto.internalFile.name, fullPhoto.internalFile)
        presenter.uploadManager.upload(previewPhoto.internalFile.name, previewPhoto.internalFile)
        presenter.fragment?.navigate(if (isChangedMidStream) R.id.standingOptionFragment else R.id.cartFragment)
    }
}
