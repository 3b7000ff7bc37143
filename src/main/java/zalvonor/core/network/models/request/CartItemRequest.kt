/*
 * Describes one cart item with its image file names, frame options, orientation, base price and
 * crop box, and is Serializable along with its nested crop type.
 */
package zalvonor.core.network.models.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Quantity defaults to 0, so a caller that omits it builds a zero-quantity item.
 */
data class CartItemRequest(
    val quantity: Int = 0,
    @field:JsonKey("frameColor") val frameItemIdColor: Int,
    @field:JsonKey("mainImageID") val mainImageIdFileName: String,
    @field:JsonKey("preview_url") val previewImageIdFileName: String,
    @field:JsonKey("frameView_is_rotated") val orientation: String,
    @field:JsonKey("item_base_price") val basePrice: Float,
    @field:JsonKey("is_standing") val isStanding: Boolean,
    @field:JsonKey("image_crop") val cropDimens: CropDimensRequest
) : Serializable
