/*
 * Pairs a crop view's rectangle with a scale factor as one Serializable value.
 */
package us.zalvonor.zalvonor.core.models.photos

import java.io.Serializable

import us.zalvonor.zalvonor.core.models.crop.CropRect

data class CropMetaData(
    val cropViewCropRect: CropRect,
    val scale: Float,
) : Serializable
