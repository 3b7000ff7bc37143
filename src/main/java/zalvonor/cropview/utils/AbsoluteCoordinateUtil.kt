/*
 * Converts a crop rectangle drawn on the zoomed crop view into full-size image coordinates. Left
 * and top come from getAbsoluteXPos and getAbsoluteYPos. Right and bottom add the viewport's width
 * and height, scaled by the same zoom and base size. The result is logged only when
 * verboseLogging is set. Both position helpers are stateless formulas that ScaledCoordinateUtil
 * inverts.
 */
package zalvonor.cropview.utils

import android.util.Log
import zalvonor.cropview.ScaledTouchPoint
import zalvonor.cropview.models.Viewport

class AbsoluteCoordinateUtil {

    fun makeAbsoluteCropViewport(
        viewport: Viewport,
        scaledTouchPoint: ScaledTouchPoint,
        zoom: Float,
        widthBase: Float,
        heightBase: Float,
        imageWidth: Float,
        imageHeight: Float,
        verboseLogging: Boolean
    ): Viewport {

        val viewportHeight = viewport.height()
        val viewportWidth = viewport.width()

        // Image size, viewport left and touch x are truncated to Int before the formula, so
        // fractional parts are dropped; top and y get the same treatment.
        val absoluteLeft =
            getAbsoluteXPos(zoom, widthBase, imageWidth.toInt(), viewport.left.toInt(), scaledTouchPoint.x.toInt())

        val absoluteTop = getAbsoluteYPos(
            zoom, heightBase, imageHeight.toInt(), viewport.top.toInt(), scaledTouchPoint.y.toInt())

        // Right edge is left plus viewportWidth times imageWidth / (zoom * widthBase); width 400, zoom
        // 2, widthBase 500, imageWidth 1000 gives left + 400.
        val absoluteRight =
            absoluteLeft + (viewportWidth / (zoom * widthBase)) * imageWidth

        val absoluteBottom =
            absoluteTop + (viewportHeight / (heightBase * zoom)) * imageHeight

        val absoluteViewport =
            Viewport(absoluteLeft, absoluteTop, absoluteRight,
                absoluteBottom)

        logResult(verboseLogging, absoluteViewport)

        return absoluteViewport
    }

    private fun logResult(verboseLogging: Boolean, absoluteViewport: Viewport) {
        if (!verboseLogging) {
            return
        }

        Log.d("cropping_logic_tag", "***********************************")
        Log.d(
            "cropping_logic_tag", "CropView - User has created " +
                "rectangle: $absoluteViewport")
        Log.d("cropping_logic_tag", "***********************************")
    }

    fun getAbsoluteXPos(
        zoom: Float,
        widthBase: Float,
        imageWidth: Int,
        cropViewportLeft: Int,
        x: Int
    ): Float {
        // Example: zoom 2, widthBase 500, imageWidth 1000, left 0, x 300 gives (500 - 300) / 1000
        // * 1000 = 200; x 500, the centre of the zoomed width, gives 0.
        return ((zoom * widthBase / 2 - (x - cropViewportLeft)) / (zoom * widthBase) * imageWidth)
    }

    fun getAbsoluteYPos(
        zoom: Float,
        heightBase: Float,
        imageHeight: Int,
        cropViewportTop: Int,
        y: Int
    ): Float {
        return ((zoom * heightBase / 2 - (y - cropViewportTop)) / (zoom * heightBase) * imageHeight)
    }
}
