/*
 * Bundles a purchase's shipping user, region, payment tokens, crop dimensions, prices and cart
 * lines into one Serializable value. Only user, userRegion, staging and version have no default
 * and must be passed.
 */
package zalvonor.core.network.models.request

import java.io.Serializable
import zalvonor.core.network.models.response.UserRegionResponse
import zalvonor.core.network.models.response.UserResponse
import com.google.gson.annotations.SerializedName

/**
 * The two prices default to 0f and totalExpectedPrice is a String. Outside code cannot read the
 * private cartItemRequest as a property, though it still counts in equals, hashCode and toString.
 */
data class PurchasePostRequestBody(
    @SerializedName("shipping")
    val user: UserResponse,
    @SerializedName("user_region")
    val userRegion: UserRegionResponse,
    @SerializedName("UUIDString")
    val uuid:String?=null,
    val stripeCustomerID:String?=null,
    val stripeToken:String?=null,
    @SerializedName("image_crop")
    val cropDimens:CropDimensRequest?=null,
    val price:Float=0f,
    @SerializedName("total_expected_price")
    val totalExpectedPrice:String?=null,
    @SerializedName("expected_price")
    val expectPrice:Float = 0f,
    private val cartItemRequest: List<CartItemRequest>?=null,
    val staging:Int,
    val version: String,
):Serializable
