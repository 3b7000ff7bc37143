/*
 * The app server's main API, built by Retrofit (ModuleFactory selector 1) and held by ZalvonorService
 * as api: validate, the frame catalog and FAQ at the URLs validate hands out, the survey answer, the
 * cart note, the order summary and the order history.
 */
package obfuscated

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import zalvonor.core.network.models.OrderOperationsResponse
import zalvonor.core.network.models.request.OrderOperationsRequestBody
import zalvonor.core.network.models.response.FaqResponse
import zalvonor.core.network.models.response.FramesResponse
import zalvonor.core.network.models.response.OrderHistoryResponse
import zalvonor.core.network.models.response.ValidateResponse

interface CheckoutRepository {
    /**
     * A null region lets the server pick the region of the user.
     */
    @GET("validate")
    fun validate(
        @Query("UUIDString") userId: String,
        @Query("user_region") region: String?,
        @Query("version") appVersion: String
    ): Single<ValidateResponse>

    @GET
    fun fetchFrames(@Url framesDataUrl: String?): Single<FramesResponse>

    @GET
    fun getFaqs(@Url faqUrl: String?): Single<List<FaqResponse>>

    @FormUrlEncoded
    @POST("survey")
    fun submitSurveyAnswer(@Field("UUIDString") userId: String, @Field("option_id") optionId: String): Completable

    @FormUrlEncoded
    @PUT("cart/note")
    fun updateCartNote(
        @Field("UUIDString") userId: String,
        @Field("user_region") region: String,
        @Field("note") note: String
    ): Single<String>

    @GET("cart/note")
    fun getCartNote(@Query("UUIDString") userId: String, @Query("user_region") region: String): Single<String>

    @POST("order/summary")
    fun getOrderSummary(@Body body: OrderOperationsRequestBody): Single<OrderOperationsResponse>

    @GET("orders")
    fun getOrderHistory(@Query("UUIDString") userId: String, @Query("user_region") region: String): Single<OrderHistoryResponse>
}
