/*
 * Holds one cart entry as a serializable value: image ids and URLs, description text, price,
 * quantity and basePrice. Frame, frame color, rotation and the local preview file are mutable,
 * while the crop rectangle stays private and is exposed only through cropDimens.
 */
package us.zalvonor.zalvonor.core.models.cart

import java.io.File
import java.io.Serializable

import us.zalvonor.zalvonor.core.models.MoneyModel
import us.zalvonor.zalvonor.core.models.crop.CropBoundsMetaData
import us.zalvonor.zalvonor.core.models.frames.FrameColorModel
import us.zalvonor.zalvonor.core.models.frames.FrameModel
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel

data class CartItemModel(
    var localPreviewImage: File? = null,
    val mainImageId: String,
    val previewImageId: String,
    val imageUrl: String,
    val previewImageUrl: String,
    private val x: Int,
    private val y: Int,
    private val width: Int,
    private val height: Int,
    val descriptionText1: String,
    val descriptionText2: String,
    val title: String,
    val price: MoneyModel,
    val itemId: Int,
    val quantity: Int = 1,
    var selectedFrame: FrameModel? = null,
    var selectedFrameColor: FrameColorModel? = null,
    var frameRotation: FrameRotationModel = FrameRotationModel.Vertical,
    var basePrice: Float
) : Serializable {
    /**
     * The note kept for this item on the device; the server's cart does not carry it.
     */
    var cartNote: String? = null

    /**
     * Built once at construction and passed in the order x, width, y, height; since those values
     * are private vals, it never changes afterwards.
     */
    val cropDimens = CropBoundsMetaData(x, width, y, height)

    /**
     * Reads the current frameRotation on each call: Vertical gives "0", and every other rotation
     * gives "1".
     */
    fun getOrientation(): String = when (frameRotation) {
        FrameRotationModel.Vertical -> {
            "0"
        }
        else -> {
            "1"
        }
    }
}
