/*
 * Serializable frame description with photo dimensions, prices and colors. Only the canvas and
 * icon fields are mutable.
 */
package us.zalvonor.zalvonor.core.models.frames

import java.io.Serializable

class FrameModel(
    val formattedName: String? = null,
    val photoLength: Float,
    val photoWidth: Float,
    val isStandingAllowed: Boolean,
    val sellPrice: Float,
    val shipping: Float,
    val details: String,
    val height: Float,
    val isEnabled: Boolean,
    val minPixels: Int,
    val detailImages: Array<String>,
    val frameColors: List<FrameColorModel>,
    var canvasName: String?,
    var isCanvas: Boolean,
    var icon: String?,
) : Serializable {

    /**
     * Width over length, e.g. 8 by 10 gives 0.8. A zero length gives Infinity or NaN.
     */
    val ratio: Float get() {
        return this.photoWidth / this.photoLength
    }

    /**
     * Ratios strictly between 0.99 and 1.01 count as square, e.g. 8 by 8.05.
     */
    val isSquare: Boolean get() {
        return (0.99 < this.ratio) && (this.ratio < 1.01)
    }

    /**
     * Always returns a new empty array.
     */
    val descriptionStrings: Array<String> get() {
       return emptyArray()
    }
}
