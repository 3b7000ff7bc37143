/*
 * Serializable crop position given as an integer center and a float zoom.
 */
package us.zalvonor.zalvonor.core.models.crop

import java.io.Serializable

data class CropCenterPoint (
    val centerX: Int,
    val centerY: Int,
    val zoom: Float
) : Serializable
