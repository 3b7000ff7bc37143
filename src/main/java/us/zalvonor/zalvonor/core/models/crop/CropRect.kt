/*
 * Float crop rectangle defined by its edges, paired with the BoundingBox that getScale fits it
 * into. Size and center are computed from the edges on every call, not stored. The Int variants
 * convert those float results. Width and height are plain differences, so they come out negative
 * if right is less than left or bottom is less than top.
 */
package us.zalvonor.zalvonor.core.models.crop

import java.io.Serializable

import kotlin.math.min

data class CropRect constructor(
  /**
   * top-left corner x-coordinate
   */
  val left: Float,
  /**
   * top-left corner y-coordinate
   */
  val top: Float,
  /**
   * bottom-right corner x-coordinate
   */
  val right: Float,
  /**
   * bottom-right corner y-coordinate
   */
  val bottom: Float,
  /**
   * Size the scale factor is computed against
   */
  val boundingBox: BoundingBox

) : Serializable {

    /**
     * Compute the scale factor needed for this rectangle to fit inside [boundingBox]
     *
     * @return the smaller of the width and height ratios
     */
    fun getScale(): Float {
       // With a 1000x800 box and a 500x200 rectangle the ratios are 2 and 4, so the result is 2. A
       // zero width or height gives Infinity for that ratio, or NaN if the box side is also zero.
       return min(
           this.boundingBox.width / width(),
           this.boundingBox.height / height(),
       )
    }

    /**
     * distance between right and left bounds of rectangle
     */
    fun width(): Float = right - left

    /**
     * distance between bottom and top bounds of rectangle
     */
    fun height(): Float = bottom - top

    /**
     * The x-coordinate of the center of the rectangle
     */
    fun centerX(): Float = 0.5f * (right + left)

    /**
     * The y-coordinate of the center of the rectangle
     */
    fun centerY(): Float = 0.5f * (bottom + top)

    /**
     * The Int accessors truncate toward zero, so 2.9f becomes 2 and -0.7f becomes 0. widthInt
     * truncates the float difference rather than subtracting truncated edges.
     */
    fun leftInt(): Int = left.toInt()

    fun topInt(): Int = top.toInt()

    fun rightInt(): Int = right.toInt()

    fun bottomInt(): Int = bottom.toInt()

    fun widthInt(): Int = width().toInt()

    fun heightInt(): Int = height().toInt()

    fun centerXInt(): Int = (centerX()).toInt()

    fun centerYInt(): Int = (centerY()).toInt()

    /**
     * Prints the edges with f suffixes under the label Viewport. trimIndent strips the raw
     * string's blank first and last lines and its indentation.
     */
    override fun toString(): String {
        return """
        Viewport(left = ${left}f, top = ${top}f, right = ${right}f, bottom = ${bottom}f, BoundingBox(${boundingBox.width}, ${boundingBox.height}))
    """.trimIndent()
    }

}
