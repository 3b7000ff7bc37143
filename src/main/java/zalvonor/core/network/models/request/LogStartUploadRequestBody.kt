/*
 * Pairs a photo UUID, tagged with the key UUIDString, with a main image ID.
 */
package zalvonor.core.network.models.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

data class LogStartUploadRequestBody(
    @field:JsonKey("UUIDString") val photoUUID: String,
    val mainImageID: String
) : Serializable
