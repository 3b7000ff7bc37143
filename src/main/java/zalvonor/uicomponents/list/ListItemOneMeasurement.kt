/*
 * A measure-scope callback for the list row that hands each scope it gets, plus the stored
 * measurables list, to performLayout on the held measurer object.
 */
package zalvonor.uicomponents.list

import androidx.constraintlayout.compose.Measurer
import obfuscated.ConstraintMeasureScope

// Places the measured children inside the layout scope
class ListItemOneMeasurement(val measurer: Measurer, val measurables: List<*>)
    : (ConstraintMeasureScope) -> Unit {
    override fun invoke(measureScope: ConstraintMeasureScope) {
        this.measurer.performLayout(measureScope, measurables)
    }
}
