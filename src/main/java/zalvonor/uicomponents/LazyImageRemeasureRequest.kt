/*
 * A callback that casts the state's current value to Boolean before negating it, so a non-Boolean
 * value throws; after a successful toggle, constraintSet.knownDirty is set to true.
 */
package zalvonor.uicomponents

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import obfuscated.MutableBooleanState

// Flips the state to request a remeasure and marks the constraints as dirty
class LazyImageRemeasureRequest(
    val remeasureRequester: MutableBooleanState,
    val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequester.value = !(remeasureRequester.value as Boolean)
        constraintSet.knownDirty = true
    }
}
