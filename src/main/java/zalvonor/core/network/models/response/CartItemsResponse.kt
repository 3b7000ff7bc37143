/*
 * Describes one decoded cart line: its preview and full image URLs, a crop rectangle, two
 * description texts, a title, a unit price, an item id and a quantity.
 */
package zalvonor.core.network.models.response

import com.google.gson.annotations.SerializedName as JsonName

/**
 * x, y, width and height are read from the full_image_crop keys, so they describe a crop of the
 * image at imageUrl, not of the preview.
 */
data class CartItemsResponse(
    @JsonName("image_url")
    val previewImageUrl: String,
    @JsonName("full_image_url")
    val imageUrl: String,
    @JsonName("full_image_crop_x")
    val x: Int,
    @JsonName("full_image_crop_y")
    val y: Int,
    @JsonName("full_image_crop_width")
    val width: Int,
    @JsonName("full_image_crop_height")
    val height: Int,
    @JsonName("description_text_1")
    val descriptionText1: String,
    @JsonName("description_text_2")
    val descriptionText2: String,
    @JsonName("title_text")
    val title: String,
    val price: Float,
    @JsonName("item_id")
    val itemId: Int,
    val quantity: Int
)
