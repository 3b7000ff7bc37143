/*
 * Carries a snackbar's Int title, length and optional action text, plus an optional Lambda
 * listener, as one Serializable value.
 */
package us.zalvonor.zalvonor.core.models.alerts

import java.io.Serializable

import us.zalvonor.zalvonor.core.models.Lambda

data class SnackbarModel(
        val title: Int,
        val length: Int,
        val actionText: Int?,
        val listener: Lambda?
) : Serializable
