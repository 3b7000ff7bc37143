/*
 * Composes one shipping-speed row: a radio button, a title and a subtitle, placed with three
 * constraint references from a shared ConstrainScopeHelper. Each composition resets the helper,
 * builds its LayoutReferences once and caches them on it, then creates fresh refs for the radio,
 * title and subtitle in that order. The title's and subtitle's constraint blocks each take the
 * other two refs. Tapping the radio runs SelectSpeedAction with onSelected and speedOption, and
 * all colors come from the current theme read as a ColorHolder.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview.components

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.ColorsKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import obfuscated.ConstraintBlock
import obfuscated.ConstrainScopeHelper
import obfuscated.DimensionTokens
import obfuscated.LayoutReferences
import obfuscated.MutableBooleanState
import obfuscated.RadioColorsProvider
import obfuscated.SelectSpeedAction
import obfuscated.DeliveryOption
import obfuscated.TextConstraintBlock
import obfuscated.ThemeProvider

class ShippingSpeedContent(
    private val contentTracker: MutableBooleanState,
    private val sharedState: ConstrainScopeHelper,
    remeasureRequest: ShippingSpeedRemeasureRequest,
    private val selected: Boolean,
    private val onSelected: (Any) -> Unit,
    private val speedOption: DeliveryOption
) : (@Composable () -> Unit) {

    @Composable
    override operator fun invoke() {
        contentTracker.setValue(Unit)
        // The reset comes before the references are read and the refs created, so every pass
        // starts from the helper's cleared state.
        sharedState.reset()
        // References are created once and cached on the scope
        var references = sharedState.references
        if (references == null) {
            references = LayoutReferences(1, sharedState)
            sharedState.references = references
        }
        val referenceScope = references.scope as ConstrainScopeHelper
        // Created in a fixed order: radio, then title, then subtitle, the order the constraint
        // blocks below are given them.
        val radioRef = referenceScope.createRef()
        val titleRef = referenceScope.createRef()
        val subtitleRef = referenceScope.createRef()

        val modifier = Modifier
        val radioConstraints = remember { ConstraintBlock.CENTER }
        // Of the four float arguments only the third is non-zero, set to DimensionTokens.radioButtonSpacing.
        val radioModifier = PaddingKt.padding(ConstrainScopeHelper.constrainAs(modifier, radioRef, radioConstraints), 0f, 0f, DimensionTokens.radioButtonSpacing, 0f, 11)

        val currentTheme = ColorsKt.LocalColors.current
        // The click action is remembered with onSelected and speedOption as keys, so it is
        // rebuilt only when one of them changes.
        RadioButton(
            selected = selected,
            onClick = remember(onSelected, speedOption) { SelectSpeedAction(onSelected, speedOption) },
            modifier = radioModifier,
            colors = RadioColorsProvider.colors(
                currentTheme.accentColor(),
                currentTheme.accentColor()
            )
        )

        // The title's block receives the radio and subtitle refs with a trailing 0; the subtitle's
        // receives the radio and title refs with 1.
        Text(
            text = speedOption.title,
            modifier = ConstrainScopeHelper.constrainAs(
                modifier,
                titleRef,
                remember(radioRef, subtitleRef) { TextConstraintBlock(radioRef, subtitleRef, 0) }
            ),
            color = currentTheme.textColor(),
            style = ThemeProvider.typography.titleStyle
        )

        Text(
            text = speedOption.details,
            modifier = ConstrainScopeHelper.constrainAs(
                modifier,
                subtitleRef,
                remember(radioRef, titleRef) {
                    TextConstraintBlock(
                        radioRef,
                        titleRef,
                        1
                    )
                }
            ),
            color = currentTheme.textColor(),
            style = ThemeProvider.typography.subtitleStyle
        )
    }
}
