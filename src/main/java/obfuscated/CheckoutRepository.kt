/*
 * The app server's main API (Retrofit): validate and the frame catalog at the address validate
 * hands out.
 */
package obfuscated

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import zalvonor.core.network.models.response.FramesResponse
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
}
