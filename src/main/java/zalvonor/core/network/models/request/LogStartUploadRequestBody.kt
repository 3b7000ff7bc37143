/*
 * Pairs a photo UUID, tagged with the key UUIDString, with a main image ID.
 */
package zalvonor.core.network.models.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class LogStartUploadRequestBody(
    @field:SerializedName("UUIDString") val photoUUID: String,
    val mainImageID: String
) : Serializable
