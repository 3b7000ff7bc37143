/*
 * Lists the four outcomes a purchase can report, each tied to its lowercase name.
 */
package zalvonor.core.network.models.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

enum class PurchaseStatus: Serializable {
    @SerializedName("succeeded") SUCCESS,
    @SerializedName("rejected") REJECTED,
    @SerializedName("declined") DECLINED,
    @SerializedName("unknown") UNKNOWN,
}
