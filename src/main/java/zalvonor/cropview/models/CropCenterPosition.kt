package zalvonor.cropview.models

/**
 * Immutable class that represents the position (center) of the current crop frame against the given
 * scale (zoom)
 */
data class CropCenterPosition(
    val x: Int,
    val y: Int,
    val zoom: Float
)
