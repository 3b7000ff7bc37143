/*
 * A composable content lambda that lays out one constrained child. It creates a single reference
 * and obtains a constraint block that is built only when the empty marker comes back. It then
 * passes a modifier constrained by both of these into ProgressIndicatorKt.CircularProgressIndicator.
 * All of this is skipped when both the dirty mask test and the composer allow it.
 */
package zalvonor.uicomponents

import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composer
import obfuscated.ComposerConstants
import obfuscated.ConstrainScopeHelper
import obfuscated.ConstraintBlock
import obfuscated.ModifierCompanion
import obfuscated.MutableBooleanState

class LazyImageContent(
    val contentTracker: MutableBooleanState,
    val scope: ConstrainScopeHelper,
    remeasureRequest: LazyImageRemeasureRequest
) : (Composer, Int) -> Unit {
    override fun invoke(composerScope: Composer, changed: Int) {
        // Nothing changed and the composer can skip this group
        if (changed and 0xb == 2 && (composerScope as ComposerImpl).skipping) {
            composerScope.skipToGroupEnd()
        } else {
            contentTracker.value = Unit
            scope.reset()
            val composer = composerScope as ComposerImpl
            composer.startGroup(1322659237)
            val refImage = scope.createRef()
            val modifierCompanion = ModifierCompanion.instance
            composer.startGroup(1849434622)
            // listItem-style caching: CENTER_START is passed to updateRememberedValue only when
            // rememberedValue returns ComposerConstants.empty; otherwise the returned value is used as is.
            var imageConstraints = composer.rememberedValue()
            if (imageConstraints == ComposerConstants.empty) {
                imageConstraints = ConstraintBlock.CENTER_START
                composer.updateRememberedValue(imageConstraints)
            }
            // This endGroup(false) and the final one match the two startGroup calls above in reverse order; keep
            // them paired when editing.
            composer.endGroup(false)
            ProgressIndicatorKt.CircularProgressIndicator(
                ConstrainScopeHelper.constrainAs(
                    modifierCompanion,
                    refImage,
                    imageConstraints as Function1<*, *>
                ), 0L, 0.0f, 0L, 0, composer, 0, 30
            )
            composer.endGroup(false)
        }
    }
}
