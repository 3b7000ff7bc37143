/*
 * A list-row callback that negates the state's value after casting it to Boolean, so any other
 * stored type throws; only then is scopeState.f set to true.
 */
package zalvonor.uicomponents.list

import androidx.constraintlayout.compose.b
import obfuscated.MutableBooleanState

// Flips the state to request a remeasure and marks the constraints as dirty
class ListItemOneConstraintLayout3(
    val expandedState: MutableBooleanState,
    val scopeState: b
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !(expandedState.value as Boolean)
        scopeState.f = true
    }
}
