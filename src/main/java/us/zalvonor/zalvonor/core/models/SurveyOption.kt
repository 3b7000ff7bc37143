/*
 * One selectable survey answer: an id paired with its shown text.
 */
package us.zalvonor.zalvonor.core.models

import java.io.Serializable

data class SurveyOption(
    val id: String,
    val displayText: String
) : Serializable
