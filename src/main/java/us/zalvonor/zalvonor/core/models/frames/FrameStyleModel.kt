/*
 * Serializable enum of the two display styles, hanging and standing.
 */
package us.zalvonor.zalvonor.core.models.frames

import java.io.Serializable

enum class FrameStyleModel : Serializable {
    HANGING,
    STANDING
}
