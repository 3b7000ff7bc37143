/*
 * Wraps a single java.net.URL for frames data as an immutable value.
 */
package us.zalvonor.zalvonor.core.models

import java.net.URL

data class ValidateModel(
        val framesDataUrl: URL
)
