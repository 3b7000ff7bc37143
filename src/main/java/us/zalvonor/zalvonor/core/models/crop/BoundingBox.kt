/*
 * Serializable integer width and height that CropRect.getScale divides by the rectangle's size.
 */
package us.zalvonor.zalvonor.core.models.crop

import java.io.Serializable

data class BoundingBox (
    val width: Int,
    val height: Int
) : Serializable
