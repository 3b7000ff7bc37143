/*
 * Two orientations, each pairing a short params code with an integer angle, 0 or 90.
 */
package us.zalvonor.zalvonor.core.models.frames

import java.io.Serializable

enum class FrameRotationModel (
    val params: String,
    val angle: Int,
) : Serializable {
    Vertical("v", 0),
    Horizontal("h", 90)
}
