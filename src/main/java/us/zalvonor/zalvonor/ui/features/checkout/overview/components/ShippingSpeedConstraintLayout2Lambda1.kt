/*
 * Forwards each ConstraintMeasureScope it receives, together with the captured helpers list, to
 * the captured scope's e.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.constraintlayout.compose.c

import obfuscated.ConstraintMeasureScope

class ShippingSpeedConstraintLayout2Lambda1(
    private val scope: c,
    private val helpers: List<Any>
) : (ConstraintMeasureScope) -> Unit {

    override fun invoke(state: ConstraintMeasureScope) {
        scope.e(state, helpers)
    }
}
