/*
 * Serializable titled group of FrameModel entries with an optional image, a size and a minimum
 * pixel count, plus a shared constant of 600.
 */
package us.zalvonor.zalvonor.core.models.frames

import java.io.Serializable

data class FrameCategoryModel(
    val size: Int,
    val image: String?,
    val minPixels: Int,
    val title: String,
    val frames: List<FrameModel>,
    val isEnabled: Boolean,
) : Serializable {

    companion object {
        const val MIN_USER_IMAGE_SIZE = 600
    }
}
