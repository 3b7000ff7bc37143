/*
 * The crop of the item being put together, over three holders. The screens build it nested: the
 * outer one over the photo state, the crop state and an inner one, the inner one over the cart, the
 * crop state and the photo state. maxZoom of the inner one is how far the crop may zoom into the
 * photo before its shorter side has fewer pixels than the selected frame needs.
 */
package obfuscated

import kotlin.math.max
import kotlin.math.min
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel

class CropUseCase(val first: Any, val cropState: Any, val third: Any) {
    fun maxZoom(): Float {
        val frame = (first as CartManager).incompleteCartItem().selectedFrame!!
        val photo = (third as ProcessedPhotoStateHolder).fullResolutionProcessPhoto
        val ratio = if ((cropState as CropState).rotation == FrameRotationModel.Vertical) frame.ratio else 1 / frame.ratio
        // At zoom 1 the crop is the largest rectangle of the frame's ratio inside the photo.
        val cropWidth = min(photo.width.toFloat(), photo.height * ratio)
        val cropHeight = cropWidth / ratio
        return max(1f, min(cropWidth, cropHeight) / frame.minPixels)
    }
}
