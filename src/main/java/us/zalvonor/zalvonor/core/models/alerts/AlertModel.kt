/*
 * Holds an alert's title, message, button texts, optional click callbacks and cancelability as one
 * Serializable value; both listeners default to null and isCancelable defaults to false.
 */
package us.zalvonor.zalvonor.core.models.alerts

import java.io.Serializable

data class AlertModel(
        val title: CharSequence,
        val message: CharSequence,
        val positiveButtonText: CharSequence,
        val negativeButtonText: CharSequence?,
        val positiveListener: (() -> Unit)? = null,
        val negativeListener: (() -> Unit)? = null,
        val isCancelable: Boolean = false
) : Serializable
