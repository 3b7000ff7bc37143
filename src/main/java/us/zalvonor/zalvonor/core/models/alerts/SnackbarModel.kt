/*
 * Carries a snackbar's Int title, length and optional action text, plus an optional ActionListener
 * listener, as one Serializable value.
 */
package us.zalvonor.zalvonor.core.models.alerts

import java.io.Serializable

import us.zalvonor.zalvonor.core.models.ActionListener

data class SnackbarModel(
        val title: Int,
        val length: Int,
        val actionText: Int?,
        val listener: ActionListener?
) : Serializable
