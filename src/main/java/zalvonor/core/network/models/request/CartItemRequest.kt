/*
 * Describes one cart item with its image file names, frame options, orientation, base price and
 * crop box, and is Serializable along with its nested crop type.
 */
package zalvonor.core.network.models.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Quantity defaults to 0, so a caller that omits it builds a zero-quantity item.
 */
data class CartItemRequest(
    val quantity: Int = 0,
    @field:SerializedName("frameColor") val frameItemIdColor: Int,
    @field:SerializedName("mainImageID") val mainImageIdFileName: String,
    @field:SerializedName("preview_url") val previewImageIdFileName: String,
    @field:SerializedName("frameView_is_rotated") val orientation: String,
    @field:SerializedName("item_base_price") val basePrice: Float,
    @field:SerializedName("is_standing") val isStanding: Boolean,
    @field:SerializedName("image_crop") val cropDimens: CropDimensRequest
) : Serializable
