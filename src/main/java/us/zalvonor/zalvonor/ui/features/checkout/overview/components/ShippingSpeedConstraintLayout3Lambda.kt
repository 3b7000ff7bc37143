/*
 * Flips the captured boolean state each time it runs, then sets f to true on the captured layout
 * state.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.constraintlayout.compose.b

import obfuscated.MutableBooleanState

class ShippingSpeedConstraintLayout3Lambda(
    private val checked: MutableBooleanState,
    private val layoutState: b
) : () -> Unit {
    override fun invoke() {
        checked.value = !(checked.value as Boolean)
        layoutState.f = true
    }

}
