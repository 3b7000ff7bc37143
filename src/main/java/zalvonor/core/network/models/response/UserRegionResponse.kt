/*
 * Describes a user's country, currency and display label, plus an integer provinces value.
 */
package zalvonor.core.network.models.response

data class UserRegionResponse(
    val countryCode: String,
    val currencyCode: String,
    val label: String,
    val provincesStateList: Int
)
