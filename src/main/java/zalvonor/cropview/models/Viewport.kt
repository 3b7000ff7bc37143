/*
 * Holds the crop frame as four edges and derives its center, width and height; each Int variant
 * truncates toward zero, so 2.9f becomes 2.
 */
package zalvonor.cropview.models

/**
 * Immutable class that represents the current crop frame area
 */
data class Viewport(
    val left: Float, // The left-coordinate
    val top: Float, // The top-coordinate
    val right: Float, // The right-coordinate
    val bottom: Float // The bottom-coordinate
) {
    fun leftInt(): Int = left.toInt()
    fun topInt(): Int = top.toInt()
    fun rightInt(): Int = right.toInt()
    fun bottomInt(): Int = bottom.toInt()

    /**
     * Midpoint of the horizontal edges: left 10f and right 31f give 20.5f, so centerXInt returns
     * 20.
     */
    fun centerX(): Float = (left + right) * 0.5f
    fun centerY(): Float = (top + bottom) * 0.5f
    fun centerXInt(): Int = centerX().toInt()
    fun centerYInt(): Int = centerY().toInt()

    /**
     * Edge order is not enforced, so a right edge below left gives a negative width.
     */
    fun width(): Float = right - left
    fun height(): Float = bottom - top
    fun widthInt(): Int = width().toInt()
    fun heightInt(): Int = height().toInt()

    override fun toString(): String =
        "Viewport(left = " + left + "f, top = " + top + "f, right = " + right + "f, bottom = " + bottom + "f)"
}
