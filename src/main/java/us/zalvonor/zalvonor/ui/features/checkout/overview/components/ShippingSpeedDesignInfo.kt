/*
 * Property callback that, when invoked, assigns the captured measurer to the given
 * ConstraintPropertyScope through DesignInfoProperties.designInfoKey.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.constraintlayout.compose.c

import obfuscated.ConstraintPropertyScope
import obfuscated.DesignInfoProperties

class ShippingSpeedDesignInfo(
    private val measurer: c
) : (ConstraintPropertyScope) -> Unit {
    override fun invoke(propertyScope: ConstraintPropertyScope) {
        DesignInfoProperties.designInfoKey.setValue(propertyScope, measurer)
    }
}
