/*
 * Describes one decoded cart line: its preview and full image URLs, a crop rectangle, two
 * description texts, a title, a unit price, an item id and a quantity.
 */
package zalvonor.core.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * x, y, width and height are read from the full_image_crop keys, so they describe a crop of the
 * image at imageUrl, not of the preview.
 */
data class CartItemsResponse(
    @SerializedName("image_url")
    val previewImageUrl: String,
    @SerializedName("full_image_url")
    val imageUrl: String,
    @SerializedName("full_image_crop_x")
    val x: Int,
    @SerializedName("full_image_crop_y")
    val y: Int,
    @SerializedName("full_image_crop_width")
    val width: Int,
    @SerializedName("full_image_crop_height")
    val height: Int,
    @SerializedName("description_text_1")
    val descriptionText1: String,
    @SerializedName("description_text_2")
    val descriptionText2: String,
    @SerializedName("title_text")
    val title: String,
    val price: Float,
    @SerializedName("item_id")
    val itemId: Int,
    val quantity: Int
)
