/*
 * Collects a cart item's choices as mutable, serializable state, from frame and size to crop and
 * image file names, and derives a price and an orientation code from them. The price getter needs
 * a frame to be chosen first.
 */
package us.zalvonor.zalvonor.core.models.cart

import java.io.Serializable
import java.util.UUID

import us.zalvonor.zalvonor.core.models.crop.BitmapDimensModel
import us.zalvonor.zalvonor.core.models.crop.CropBoundsMetaData
import us.zalvonor.zalvonor.core.models.frames.FrameCategoryModel
import us.zalvonor.zalvonor.core.models.frames.FrameColorModel
import us.zalvonor.zalvonor.core.models.frames.FrameModel
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel
import us.zalvonor.zalvonor.core.models.frames.FrameStyleModel

/**
 * Each new instance gets fresh random UUIDs unless they are passed in, while copy() keeps the
 * existing ones.
 */
data class IncompleteCartItemModel(
    val photoUUID: UUID = UUID.randomUUID(),
    val previewImageUUID: UUID = UUID.randomUUID(),
    var height: Int? = null,
    var frameCategory: FrameCategoryModel? = null,
    var selectedFrame: FrameModel? = null,
    var selectedImageDimensions: BitmapDimensModel? = null,
    var selectedFrameColor: FrameColorModel? = null,
    var frameRotation: FrameRotationModel = FrameRotationModel.Vertical,
    var frameStyle: FrameStyleModel = FrameStyleModel.HANGING,
    var cropDimens: CropBoundsMetaData? = null,
    var mainImageIdFileName: String? = null,
    var previewImageIdFileName: String? = null
) : Serializable {

    /**
     * Recomputed on every read, and throws NullPointerException while selectedFrame is null.
     */
    val basePrice: Float
        get() = selectedFrame!!.sellPrice

    /**
     * Vertical gives "0", and every other rotation gives "1".
     */
    val orientation: String
        get() = if (frameRotation == FrameRotationModel.Vertical) "0" else "1"
}
