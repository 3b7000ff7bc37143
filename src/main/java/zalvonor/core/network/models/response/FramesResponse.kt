/*
 * Pairs a version string with frame categories, which the JSON carries under sizes and the code
 * exposes as frames.
 */
package zalvonor.core.network.models.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class FramesResponse(
    val version: String,
    @SerializedName("sizes")
    val frames: List<FrameCategoryResponse>
) : Serializable
