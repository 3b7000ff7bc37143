/*
 * Flips the held boolean state each time it runs, then sets knownDirty to true on the held constraint
 * set.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import obfuscated.MutableBooleanState

class ShippingSpeedRemeasureRequest(
    private val remeasureRequester: MutableBooleanState,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequester.value = !(remeasureRequester.value as Boolean)
        constraintSet.knownDirty = true
    }

}
