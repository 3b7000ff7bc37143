/*
 * Serializable frame color option with an RGB int array. As a plain class, its equality is by
 * identity.
 */
package us.zalvonor.zalvonor.core.models.frames

import java.io.Serializable

class FrameColorModel (
    val color: String,
    val sellerId: String,
    val itemNumber: Int,
    val imageFileName: String,
    val rgb: IntArray,
    val isEnabled: Boolean,
) : Serializable
