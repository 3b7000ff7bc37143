/*
 * Mutable per-session state; each new instance gets a fresh random sessionUUID string unless one
 * is passed in.
 */
package us.zalvonor.zalvonor.core.models

import java.io.Serializable
import java.util.UUID

data class SessionModel(
    var sessionUUID: String = UUID.randomUUID().toString(),
    var faqUrl: String? = null,
    var surveyData: SurveyModel? = null,
    var surveyWasSkipped: Boolean = false,
) : Serializable
