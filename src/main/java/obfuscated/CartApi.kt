/*
 * The app server's cart API, built by Retrofit (ModuleFactory selector 0) and held by CartService:
 * add to cart, read the cart, change a quantity (0 removes the item), the gift box, the promo code
 * and the purchase. The promo and purchase answers stay JSON objects, read by their status.
 */
package obfuscated

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import zalvonor.core.network.models.request.AddToCartRequestBody
import zalvonor.core.network.models.request.PurchaseRequestBody
import zalvonor.core.network.models.response.CartResponse
import zalvonor.core.network.models.response.UserResponse

interface CartApi {
    @POST("cart/items")
    fun addToCart(@Body body: AddToCartRequestBody): Single<CartResponse>

    @POST("cart")
    fun getCart(
        @Query("UUIDString") userId: String,
        @Query("user_region") region: String,
        @Body user: UserResponse,
        @Query("app_version") appVersion: String
    ): Single<CartResponse>

    @FormUrlEncoded
    @PUT("cart/items/{itemId}")
    fun updateCartItemQuantity(
        @Field("UUIDString") userId: String,
        @Path("itemId") itemId: Int,
        @Field("quantity") quantity: Int
    ): Single<CartResponse>

    @FormUrlEncoded
    @PUT("cart/gift")
    fun updateGiftBox(
        @Field("UUIDString") userId: String,
        @Field("user_region") region: String,
        @Field("is_gift") isGift: Boolean
    ): Single<CartResponse>

    @FormUrlEncoded
    @POST("cart/promo")
    fun applyPromoCode(
        @Field("UUIDString") userId: String,
        @Field("user_region") region: String,
        @Field("promo_code") promoCode: String
    ): Single<JsonObject>

    @POST("purchase")
    fun purchase(@Body body: PurchaseRequestBody): Single<JsonObject>
}
