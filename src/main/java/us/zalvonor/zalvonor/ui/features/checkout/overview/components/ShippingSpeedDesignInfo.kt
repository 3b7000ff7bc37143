/*
 * Property callback that, when invoked, assigns the captured measurer to the given
 * ConstraintPropertyScope through DesignInfoProperties.designInfoKey.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.constraintlayout.compose.Measurer

import obfuscated.ConstraintPropertyScope
import obfuscated.DesignInfoProperties

class ShippingSpeedDesignInfo(
    private val measurer: Measurer
) : (ConstraintPropertyScope) -> Unit {
    override fun invoke(propertyScope: ConstraintPropertyScope) {
        DesignInfoProperties.designInfoKey.setValue(propertyScope, measurer)
    }
}
