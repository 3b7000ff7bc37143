/*
 * A list-row callback that negates the state's value after casting it to Boolean, so any other
 * stored type throws; only then is constraintSet.knownDirty set to true.
 */
package zalvonor.uicomponents.list

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import obfuscated.MutableBooleanState

// Flips the state to request a remeasure and marks the constraints as dirty
class ListItemOneRemeasureRequest(
    val remeasureRequester: MutableBooleanState,
    val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequester.value = !(remeasureRequester.value as Boolean)
        constraintSet.knownDirty = true
    }
}
