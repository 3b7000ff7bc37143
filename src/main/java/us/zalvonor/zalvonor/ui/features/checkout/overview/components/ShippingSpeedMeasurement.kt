/*
 * Forwards each ConstraintMeasureScope it receives, together with the captured helpers list, to
 * the captured measurer's e.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.constraintlayout.compose.c

import obfuscated.ConstraintMeasureScope

class ShippingSpeedMeasurement(
    private val measurer: c,
    private val helpers: List<Any>
) : (ConstraintMeasureScope) -> Unit {

    override fun invoke(state: ConstraintMeasureScope) {
        measurer.e(state, helpers)
    }
}
