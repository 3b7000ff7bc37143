/*
 * Bundles a frame with its image file, crop rectangle, full-resolution dimensions and rotation
 * into one Serializable value that can be passed whole.
 */
package us.zalvonor.zalvonor.core.models.frames

import java.io.File
import java.io.Serializable

import us.zalvonor.zalvonor.core.models.crop.BitmapDimensModel
import us.zalvonor.zalvonor.core.models.crop.CropRect

data class FrameViewModel(
    val drawableResource: Int,
    val frame: FrameModel,
    val frameImageFile: File,
    val cropRect: CropRect,
    val fullResolutionImageDimens: BitmapDimensModel,
    val frameRotation: FrameRotationModel
) : Serializable
