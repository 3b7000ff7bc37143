/*
 * The crop of the item being put together: the frame's rotation, the crop rectangle on the photo
 * and its centre point with the scale.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.crop.CropCenterPoint
import us.zalvonor.zalvonor.core.models.crop.CropRect
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel

class CropState {
    var rotation: FrameRotationModel = FrameRotationModel.Vertical
    var cropRect: CropRect? = null
    var centerPoint: CropCenterPoint? = null
}
