/*
 * Pairs a scaled touch point with the crop view's touch and maximum scale.
 */
package zalvonor.cropview.models

import zalvonor.cropview.ScaledTouchPoint

data class TouchManagerState(
    val coordinate: ScaledTouchPoint,
    val cropViewTouchScale: Float,
    val cropViewMaxScale: Float
)
