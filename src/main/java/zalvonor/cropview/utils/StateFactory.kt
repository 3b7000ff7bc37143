/*
 * Builds a TouchManagerState from a saved crop state so the crop view can restore its position,
 * zoom and maximum zoom. The model's absolute values are read inside a with block. Zoom is
 * converted first, and that zoom then turns the absolute x and y into a scaled point. Max zoom is
 * derived last. zoomMargin acts as the floor for the zoom and as the offset for max zoom.
 */
package zalvonor.cropview.utils

import android.util.Log
import zalvonor.cropview.models.CropViewStateModel
import zalvonor.cropview.models.TouchManagerState
import zalvonor.cropview.models.Viewport

class StateFactory {

    private val scaledCoordinateUtil = ScaledCoordinateUtil()

    fun makeScaledPosition(cropViewStateModel: CropViewStateModel,
                           cropViewport: Viewport,
                           width: Int,
                           height: Int,
                           zoomMargin: Float): TouchManagerState {
        with(cropViewStateModel) {
            val viewportWidth = cropViewport.width()
            val viewportHeight = cropViewport.height()

            // Viewport size comes from cropViewport while the full size is the view's width and
            // height, so a viewport half the view's size at currentScale 2 gives 1.0 unless
            // zoomMargin is larger.
            val convertedZoom = scaledCoordinateUtil.translateScaledZoomFromAbsZoom(
                viewportWidth, viewportHeight,
                width.toFloat(), height.toFloat(), currentScale, zoomMargin)

            if (verboseLogging) {
                Log.d("abs_position_tag", "Restore x: ${x} || y: $y || zoom: $currentScale || zoomCV: $convertedZoom")
            }

            // x and y are truncated to Int and treated as a position on the full-resolution image,
            // measured against fullResolutionImageWidth and fullResolutionImageHeight.
            val convertedAbsPoint = scaledCoordinateUtil.translateScaledCoordsFromAbsCoords(
                cropViewport.leftInt(), cropViewport.topInt(), x.toInt(), y.toInt(),
                width.toFloat(), height.toFloat(),
                fullResolutionImageWidth, fullResolutionImageHeight, convertedZoom
            )

            // Max zoom is shifted by the margin, not scaled like the zoom above.
            val convertedMaxZoom = scaledCoordinateUtil.translateScaledMaxZoomFromAbsMaxZoom(maxScale, zoomMargin)

            return TouchManagerState(
                coordinate = convertedAbsPoint,
                cropViewTouchScale = convertedZoom,
                cropViewMaxScale = convertedMaxZoom
            )
        }
    }
}
