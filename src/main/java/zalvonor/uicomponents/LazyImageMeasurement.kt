/*
 * A measure-scope callback that passes each scope it receives, together with the stored measurables
 * list, to performLayout on the held measurer object.
 */
package zalvonor.uicomponents

import androidx.constraintlayout.compose.Measurer
import obfuscated.ConstraintMeasureScope

// Places the measured children inside the layout scope
class LazyImageMeasurement(val measurer: Measurer, val measurables: List<*>)
    : (ConstraintMeasureScope) -> Unit {
    override fun invoke(measureScope: ConstraintMeasureScope) {
        this.measurer.performLayout(measureScope, measurables)
    }
}
