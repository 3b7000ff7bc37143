/*
 * The app server's shipping API, built by Retrofit (ModuleFactory selector 2) and held by
 * ShippingRepository as shippingApi: choosing the shipping speed of the cart answers the new summary.
 */
package obfuscated

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT
import zalvonor.core.network.models.OrderOperationsResponse

interface ShippingApi {
    /**
     * An empty speed keeps the speed already chosen.
     */
    @FormUrlEncoded
    @PUT("order/shipping")
    fun updateShippingSpeed(
        @Field("UUIDString") userId: String,
        @Field("user_region") region: String,
        @Field("delivery_speed") speed: String
    ): Single<OrderOperationsResponse>
}
