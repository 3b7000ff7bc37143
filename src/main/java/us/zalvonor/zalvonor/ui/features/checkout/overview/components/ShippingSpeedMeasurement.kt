/*
 * Forwards each ConstraintMeasureScope it receives, together with the captured helpers list, to
 * the captured measurer's e.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.constraintlayout.compose.Measurer

import obfuscated.ConstraintMeasureScope

class ShippingSpeedMeasurement(
    private val measurer: Measurer,
    private val helpers: List<Any>
) : (ConstraintMeasureScope) -> Unit {

    override fun invoke(state: ConstraintMeasureScope) {
        measurer.performLayout(state, helpers)
    }
}
