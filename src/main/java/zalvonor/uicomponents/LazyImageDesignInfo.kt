/*
 * A property-scope callback that writes the same held measurer object under
 * DesignInfoProperties.designInfoKey on every property scope passed to it.
 */
package zalvonor.uicomponents

import androidx.constraintlayout.compose.Measurer
import obfuscated.ConstraintPropertyScope
import obfuscated.DesignInfoProperties

class LazyImageDesignInfo(val measurer: Measurer) : (ConstraintPropertyScope) -> Unit {
    override fun invoke(propertyScope: ConstraintPropertyScope) {
        DesignInfoProperties.designInfoKey.setValue(propertyScope, measurer)
    }
}
