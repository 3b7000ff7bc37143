/*
 * Kind of device version error, with each constant tagged by its lowercase serialized name.
 */
package zalvonor.core.network.models.errors

import com.google.gson.annotations.SerializedName

enum class Type {

    @SerializedName("blocking")
    Blocking,

    @SerializedName("warning")
    Warning
}
