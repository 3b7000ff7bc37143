// Stands in for the settings of the hCaptcha module of Stripe's Android SDK.
package com.stripe.hcaptcha.config

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** [F] is how long a token stays valid, under the name the app's code reads. */
data class HCaptchaConfig(
    val siteKey: String,
    val resetOnTimeout: Boolean = false,
    val F: Duration = 2.minutes
)

class HCaptchaInternalConfig
