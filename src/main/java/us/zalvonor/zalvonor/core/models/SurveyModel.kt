/*
 * A survey question with its ID and answer choices; questionId carries JsonName("question_id").
 */
package us.zalvonor.zalvonor.core.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonName

data class SurveyModel(
    val question: String,
    @JsonName("question_id") val questionId: String,
    val options: List<SurveyOption>
) : Serializable
