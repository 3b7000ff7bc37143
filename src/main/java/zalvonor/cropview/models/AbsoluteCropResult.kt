package zalvonor.cropview.models

/**
 * The AbsoluteCropResult contains information about the resulting crop of the CropView.
 */
data class AbsoluteCropResult(
    val viewport: Viewport,
    val scale: Float,
    val scaledImageWidth: Int,
    val scaledImageHeight: Int
)
