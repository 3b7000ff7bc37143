/*
 * A survey question with its ID and answer choices; questionId carries SerializedName("question_id").
 */
package us.zalvonor.zalvonor.core.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SurveyModel(
    val question: String,
    @SerializedName("question_id") val questionId: String,
    val options: List<SurveyOption>
) : Serializable
