/*
 * A measure-scope callback for the list row that hands each scope it gets, plus the stored
 * references list, to e on the held scope object.
 */
package zalvonor.uicomponents.list

import androidx.constraintlayout.compose.c
import obfuscated.ConstraintMeasureScope

// Places the measured children inside the layout scope
class ListItemOneConstraintLayout2Lambda1(val scope: c, val references: List<*>)
    : (ConstraintMeasureScope) -> Unit {
    override fun invoke(scope: ConstraintMeasureScope) {
        this.scope.e(scope, references)
    }
}
