/*
 * Lists the four outcomes a purchase can report, each tied to its lowercase name.
 */
package zalvonor.core.network.models.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonName

enum class PurchaseStatus: Serializable {
    @JsonName("succeeded") SUCCESS,
    @JsonName("rejected") REJECTED,
    @JsonName("declined") DECLINED,
    @JsonName("unknown") UNKNOWN,
}
