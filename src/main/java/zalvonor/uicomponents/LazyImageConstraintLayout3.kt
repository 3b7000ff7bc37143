/*
 * A callback that casts the state's current value to Boolean before negating it, so a non-Boolean
 * value throws; after a successful toggle, scopeState.f is set to true.
 */
package zalvonor.uicomponents

import androidx.constraintlayout.compose.b
import obfuscated.MutableBooleanState

// Flips the state to request a remeasure and marks the constraints as dirty
class LazyImageConstraintLayout3(
    val expandedState: MutableBooleanState,
    val scopeState: b
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !(expandedState.value as Boolean)
        scopeState.f = true
    }
}
