/*
 * A measure-scope callback that passes each scope it receives, together with the stored references
 * list, to e on the held scope object.
 */
package zalvonor.uicomponents

import androidx.constraintlayout.compose.c
import obfuscated.ConstraintMeasureScope

// Places the measured children inside the layout scope
class LazyImageConstraintLayout2Lambda1(val scope: c, val references: List<*>)
    : (ConstraintMeasureScope) -> Unit {
    override fun invoke(scope: ConstraintMeasureScope) {
        this.scope.e(scope, references)
    }
}
