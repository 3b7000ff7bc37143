/*
 * Serializable integer rectangle kept as an origin plus a size, with far edges derived on demand.
 */
package us.zalvonor.zalvonor.core.models.crop

import java.io.Serializable

data class CropBoundsMetaData (
    val x: Int,
    val width: Int,
    val y: Int,
    val height: Int
) : Serializable {
    /**
     * Edges are sums, e.g. x 10, width 50 gives right 60.
     */
    fun right() = x + width
    fun bottom() = y + height

    override fun toString(): String =  "x: $x, width: $width, y: $y, height: $height"
}
