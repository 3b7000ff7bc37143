/*
 * One shipping-speed row of the checkout overview: a constraint layout whose content
 * (ShippingSpeedContent) shows the radio button, the option's title and details.
 * Tapping the radio hands the option to onSelected.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import obfuscated.ConstrainScopeHelper
import obfuscated.DeliveryOption

fun ShippingSpeed(speedOption: DeliveryOption, selected: Boolean, onSelected: (Any) -> Unit) {
    val scope = remember { ConstrainScopeHelper() }
    val measurer = remember { Measurer() }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker = remember { mutableStateOf<Any?>(Unit) }
    val remeasureRequester = remember { mutableStateOf<Any?>(false) }
    val content = ShippingSpeedContent(
        contentTracker, scope, ShippingSpeedRemeasureRequest(remeasureRequester, constraintSet),
        selected, onSelected, speedOption
    )
    MultiMeasureLayout(Modifier.semantics(ShippingSpeedDesignInfo(measurer))) { _, _ -> content() }
}
