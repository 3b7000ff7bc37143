/*
 * Carries a validation result: the user's region, a publishable payment key, two URLs, shipping
 * notes and optional survey data.
 */
package zalvonor.core.network.models.response

import java.io.Serializable
import java.net.URL

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName annotation pairs a property with a snake_case key. Only surveyData may be null.
 * Java serialization of this class succeeds only if a non-null SurveyResponse is itself
 * serializable.
 */
data class ValidateResponse(
    @SerializedName("user_region")
    val region: String,
    @SerializedName("stripe_publishable_key")
    val stripePublishableKey: String,
    @SerializedName("frames_url")
    val framesDataUrl: URL,
    @SerializedName("faq_url")
    val faqUrl: URL,
    @SerializedName("shipping_notes")
    val shippingNotes: List<String>,
    @SerializedName("survey_data")
    val surveyData: SurveyResponse?
): Serializable
