/*
 * Maps absolute image positions and zoom back onto the crop view's scaled space with stateless
 * formulas. StateFactory calls the zoom method first because the coordinate method takes its
 * result.
 */
package zalvonor.cropview.utils

import zalvonor.cropview.ScaledTouchPoint
import kotlin.math.max

/**
 * Translates abs coordinates to scaled coordinates.
 */
class ScaledCoordinateUtil {
    fun translateScaledZoomFromAbsZoom(
        viewportWidth: Float,
        viewportHeight: Float,
        fullViewportWidth: Float,
        fullViewportHeight: Float,
        absZoom: Float,
        minZoom: Float
    ): Float {
        // Takes the larger of the width and height ratios times absZoom, and never goes below
        // minZoom; 400/800 and 300/600 with absZoom 2 both give 1.0.
        return max(
            max(viewportWidth / fullViewportWidth * absZoom,
                viewportHeight / fullViewportHeight * absZoom
            ), minZoom
        )
    }

    fun translateScaledCoordsFromAbsCoords(
        viewportLeft: Int,
        viewportTop: Int,
        absX: Int,
        absY: Int,
        fullViewportWidth: Float,
        fullViewportHeight: Float,
        absImageWidth: Int,
        absImageHeight: Int,
        scaledZoom: Float
    ): ScaledTouchPoint {
        // Inverts AbsoluteCoordinateUtil.getAbsoluteXPos: width 500, zoom 2, left 0, absX 200 and
        // image width 1000 give 500 - 200 = 300, which maps back to 200.
        return ScaledTouchPoint(
            fullViewportWidth * scaledZoom / 2.0f + viewportLeft - absX.toFloat() / absImageWidth * scaledZoom * fullViewportWidth,
            fullViewportHeight * scaledZoom / 2.0f + viewportTop - absY.toFloat() / absImageHeight * scaledZoom * fullViewportHeight
        )
    }

    fun translateScaledMaxZoomFromAbsMaxZoom(
        absMaxZoom: Float,
        zoomOffset: Float
    ): Float {
        return absMaxZoom + zoomOffset
    }

}
