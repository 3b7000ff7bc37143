/*
 * Forwards each ConstraintMeasureScope it receives, together with the captured measurables list, to
 * the captured measurer's performLayout.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.constraintlayout.compose.Measurer

import obfuscated.ConstraintMeasureScope

class ShippingSpeedMeasurement(
    private val measurer: Measurer,
    private val measurables: List<Any>
) : (ConstraintMeasureScope) -> Unit {

    override fun invoke(measureScope: ConstraintMeasureScope) {
        measurer.performLayout(measureScope, measurables)
    }
}
