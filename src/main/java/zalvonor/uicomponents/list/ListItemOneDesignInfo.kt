/*
 * A list-row property-scope callback that stores the same held measurer object under
 * DesignInfoProperties.designInfoKey on each property scope it is given.
 */
package zalvonor.uicomponents.list

import androidx.constraintlayout.compose.Measurer
import obfuscated.ConstraintPropertyScope
import obfuscated.DesignInfoProperties

class ListItemOneDesignInfo(val measurer: Measurer) : (ConstraintPropertyScope) -> Unit {
    override fun invoke(propertyScope: ConstraintPropertyScope) {
        DesignInfoProperties.designInfoKey.setValue(propertyScope, measurer)
    }
}
