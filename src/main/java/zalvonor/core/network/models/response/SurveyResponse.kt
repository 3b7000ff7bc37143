/*
 * Holds one survey question, its id, and options grouped as nested lists.
 */
package zalvonor.core.network.models.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SurveyResponse(
    val question: String,
    @SerializedName("question_id")
    val questionId: String,
    val options: List<List<String>>
): Serializable
