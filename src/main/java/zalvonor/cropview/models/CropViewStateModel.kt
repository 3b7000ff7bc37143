/*
 * Immutable snapshot of crop view position, ratio, scales, full-resolution image size and logging
 * flag.
 */
package zalvonor.cropview.models

data class CropViewStateModel(
    val x: Float,
    val y: Float,
    val ratio: Float,
    val maxScale: Float,
    val currentScale: Float,
    val fullResolutionImageWidth: Int,
    val fullResolutionImageHeight: Int,
    val verboseLogging: Boolean
)
