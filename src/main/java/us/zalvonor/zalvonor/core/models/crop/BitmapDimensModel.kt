/*
 * Serializable pair of integer width and height values.
 */
package us.zalvonor.zalvonor.core.models.crop

import java.io.Serializable

data class BitmapDimensModel (
    val width: Int,
    val height: Int
) : Serializable
