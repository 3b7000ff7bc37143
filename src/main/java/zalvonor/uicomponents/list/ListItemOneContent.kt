/*
 * A composable content lambda for a list row that lays out an image box, a divider, a title and
 * caption block, an icon box and a label. The divider is constrained from the image reference, and
 * the description and icon are constrained from the divider reference. Constraint blocks come back
 * from the composer and are rebuilt only when a keyed reference reports a change or the empty
 * marker is returned. Both boxes repeat one sequence of composer calls in which every opening call
 * has a matching closing call.
 */
package zalvonor.uicomponents.list

import android.net.Uri
import androidx.compose.foundation.layout.BoxAndSpacer
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.material.ColorsKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import java.io.File
import obfuscated.Alignments
import obfuscated.ColorHolder
import androidx.compose.runtime.Composer
import obfuscated.ComposeNodeUpdater
import obfuscated.ComposerConstants
import obfuscated.ConstrainScopeHelper
import obfuscated.ConstraintBlock
import obfuscated.DimensionTokens
import obfuscated.ImageFromSource
import obfuscated.ListDivider
import obfuscated.ModifierCompanion
import obfuscated.MutableBooleanState
import obfuscated.ReferenceLambda
import obfuscated.SkippableUpdater
import obfuscated.SubtitleText
import obfuscated.ThemeProvider

/**
 * imageFile takes precedence over imageUri when both are set; icon is invoked inside the second
 * box with 0, and title, caption and label are shown as given.
 */
class ListItemOneContent(
    val contentTracker: MutableBooleanState,
    val scope: ConstrainScopeHelper,
    remeasureRequest: ListItemOneRemeasureRequest,
    val title: String,
    val caption: String,
    val label: String,
    val imageFile: File?,
    val imageUri: Uri?,
    val icon: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composerScope: Composer, changed: Int) {
        // Nothing changed and the composer can skip this group
        if (changed and 0xb == 2 && (composerScope as ComposerImpl).skipping) {
            composerScope.skipToGroupEnd()
        } else {
            contentTracker.value = Unit
            scope.reset()
            val composer = composerScope as ComposerImpl
            composer.startGroup(1938931471)
            // All five references are created after reset and before any constraint block, because
            // the ReferenceLambda blocks below capture refImage and refDivider.
            val refImage = scope.createRef()
            val refDivider = scope.createRef()
            val refDescription = scope.createRef()
            val refIcon = scope.createRef()
            val refLabel = scope.createRef()
            val modifierCompanion = ModifierCompanion.instance
            composer.startGroup(1849434622)
            // CENTER_END is passed to updateRememberedValue only when rememberedValue returns the empty marker;
            // otherwise the returned value is used. One marker serves all four lookups.
            var imageConstraints = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (imageConstraints == empty) {
                imageConstraints = ConstraintBlock.CENTER_END
                composer.updateRememberedValue(imageConstraints)
            }
            composer.endGroup(false)
            val imageModifier = ConstrainScopeHelper.constrainAs(
                modifierCompanion, refImage, imageConstraints as Function1<*, *>)

            // Box holding the image taken from the file or, failing that, the uri
            composer.startGroup(733328855)
            // This alignment, nodeFactory and the three setters below are read once and reused by
            // the icon box.
            val alignment = Alignments.boxAlignment
            val imageMeasurePolicy = BoxAndSpacer.rememberBoxMeasurePolicy(alignment, composer, 0)
            composer.startGroup(-1323940314)
            val imageKeyHash = composer.compoundKeyHash
            val imageLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val imageContent = androidx.compose.ui.layout.Materializer.materializerOf(imageModifier)
            composer.startNode()
            // composer.inserting selects either createNode(nodeFactory) or useNode(), and the same flag
            // also forces the key-hash update below.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater.set(imageMeasurePolicy, setMeasurePolicy, composer)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater.set(imageLocalMap, setLocalMap, composer)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // updateKeyHash runs when composer.inserting is true or when rememberedValue returns
            // something other than imageKeyHash; an equal value skips it.
            if (composer.inserting || composer.rememberedValue() != imageKeyHash) {
                ComposeNodeUpdater.updateKeyHash(imageKeyHash, composer, imageKeyHash, setKeyHash)
            }
            imageContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startGroup(2058660585)
            // Priority: a non-null file is drawn and the uri is ignored; with no file, a non-null
            // uri is drawn; with neither, the branch opens a group under its own key and draws
            // nothing.
            if (imageFile != null) {
                composer.startGroup(-328814526)
                ImageFromSource.fromFile(imageFile, 0.0f, composer, 0)
                // The file branch closes its group here, while the uri and empty branches share
                // the endGroup(false) below, so every branch has one startGroup and one endGroup.
                composer.endGroup(false)
            } else {
                if (imageUri != null) {
                    composer.startGroup(-328721340)
                    ImageFromSource.fromUri(imageUri, 0.0f, composer, 0, 2)
                } else {
                    composer.startGroup(-330390938)
                }
                composer.endGroup(false)
            }
            // These four calls mirror, in reverse order, the four opening calls of this box; the
            // icon box repeats the sequence, so the counts must stay matched.
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)

            // Unlike the other children, the divider's modifier starts from DimensionTokens.dividerThickness
            // before constraints are added.
            val dividerModifier = SizeKt.widthOrHeight(modifierCompanion, DimensionTokens.dividerThickness)
            composer.startGroup(5004770)
            // The divider block is rebuilt when composer.changed(refImage) returns true or the
            // empty marker comes back; ReferenceLambda gets 0 here, 1 for the description and 2
            // for the icon.
            val imageRefChanged = composer.changed(refImage)
            var dividerConstraints = composer.rememberedValue()
            if (imageRefChanged || dividerConstraints == empty) {
                dividerConstraints = ReferenceLambda(refImage, 0)
                composer.updateRememberedValue(dividerConstraints)
            }
            composer.endGroup(false)
            ListDivider.render(
                composer,
                ConstrainScopeHelper.constrainAs(dividerModifier, refDivider, dividerConstraints as Function1<*, *>)
            )

            composer.startGroup(5004770)
            // The description block is keyed on refDivider and built from it, not from the image
            // reference.
            val dividerRefChanged = composer.changed(refDivider)
            var descriptionConstraints = composer.rememberedValue()
            if (dividerRefChanged || descriptionConstraints == empty) {
                descriptionConstraints = ReferenceLambda(refDivider, 1)
                composer.updateRememberedValue(descriptionConstraints)
            }
            composer.endGroup(false)
            SubtitleText.render(
                ConstrainScopeHelper.constrainAs(
                    modifierCompanion, refDescription, descriptionConstraints as Function1<*, *>),
                title, caption, composer, 0
            )

            composer.startGroup(5004770)
            // A separate changed(refDivider) call and slot keep the icon's block independent of the
            // description's, even though both are built from the same reference.
            val dividerRefChangedForIcon = composer.changed(refDivider)
            var iconConstraints = composer.rememberedValue()
            if (dividerRefChangedForIcon || iconConstraints == empty) {
                iconConstraints = ReferenceLambda(refDivider, 2)
                composer.updateRememberedValue(iconConstraints)
            }
            composer.endGroup(false)
            val iconModifier = ConstrainScopeHelper.constrainAs(
                modifierCompanion, refIcon, iconConstraints as Function1<*, *>)

            // Box holding the icon content
            composer.startGroup(733328855)
            val iconMeasurePolicy = BoxAndSpacer.rememberBoxMeasurePolicy(alignment, composer, 0)
            composer.startGroup(-1323940314)
            val iconKeyHash = composer.compoundKeyHash
            val iconLocalMap = composer.currentCompositionLocalMap
            val iconContent = androidx.compose.ui.layout.Materializer.materializerOf(iconModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(iconMeasurePolicy, setMeasurePolicy, composer)
            Updater.set(iconLocalMap, setLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != iconKeyHash) {
                ComposeNodeUpdater.updateKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash)
            }
            iconContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startGroup(2058660585)
            // The caller's icon lambda is the only content drawn inside this box.
            icon.invoke(composer, 0)
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)

            // The label block has no key, so CENTER_TOP is stored once and later
            // passes use what rememberedValue returns.
            composer.startGroup(1849434622)
            var labelConstraints = composer.rememberedValue()
            if (labelConstraints == empty) {
                labelConstraints = ConstraintBlock.CENTER_TOP
                composer.updateRememberedValue(labelConstraints)
            }
            composer.endGroup(false)
            val labelModifier = ConstrainScopeHelper.constrainAs(
                modifierCompanion, refLabel, labelConstraints as Function1<*, *>)
            val labelStyle = ThemeProvider.typography.labelStyle
            // The label colour comes from the ColorHolder returned by
            // composer.consume(ColorsKt.LocalColors); the cast throws if another type is returned.
            val labelColor = (composer.consume(ColorsKt.LocalColors) as ColorHolder).contentColor()
            // Only label, its modifier, colour and labelStyle carry values; the other leading
            // arguments are zero, null or false.
            TextKt.Text(
                label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, 0, 0, 65528
            )
            // This final call is the counterpart of startGroup(1938931471) at the start of the else branch.
            composer.endGroup(false)
        }
    }
}
