// Stands in for the settings of the hCaptcha module of Stripe's Android SDK.
package com.stripe.hcaptcha.config

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** [tokenExpiration] is how long a token stays valid. */
data class HCaptchaConfig(
    val siteKey: String,
    val resetOnTimeout: Boolean = false,
    val tokenExpiration: Duration = 2.minutes
)

class HCaptchaInternalConfig
