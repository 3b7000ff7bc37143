/*
 * Flips the captured boolean state each time it runs, then sets f to true on the captured layout
 * state.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import obfuscated.MutableBooleanState

class ShippingSpeedRemeasureRequest(
    private val remeasureRequester: MutableBooleanState,
    private val layoutState: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequester.value = !(remeasureRequester.value as Boolean)
        layoutState.knownDirty = true
    }

}
