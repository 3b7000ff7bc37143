/*
 * Holds one FAQ entry whose fields may all be null, and it can be Java-serialized.
 */
package zalvonor.core.network.models.response

import java.io.Serializable

data class FaqResponse(
    val image: String?,
    val question: String?,
    val answer: String?
) : Serializable
