/*
 * Dispatches a three-argument call to one of several lambda bodies, chosen by the kind fixed
 * at construction. Ids 0 to 2 are composable slot bodies that take the composer from p2 and the
 * change flags from p3; they skip when allowed and otherwise draw a list item, a cached remove
 * icon or an add icon. Id 3, id 4 and any other value hand all three arguments to Stripe SDK
 * helpers and return their result.
 */
package obfuscated

import androidx.compose.runtime.Composer
import com.stripe.android.cards.DefaultCardAccountRangeRepository
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerConfigurationHandler
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor
import com.stripe.android.uicore.elements.PhoneNumberController

class Function3Dispatcher(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Masking with 0x11 gives 16 only when the 0x10 bit is set and the 0x01 bit is
                // clear; if composer.skipping is also true, the body is skipped through skipToGroupEnd() and
                // nothing is drawn.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    ListItemContent.render(composer, 0)
                }
                return Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    // The remove icon is built once and cached
                    var removeIcon = FilledIconCache.remove
                    // The path draws a 14 by 2 bar on a 24-unit viewport: from (19,13) to x 5, up
                    // 2 to (5,11), right 14 to (19,11), then down 2 and closed back at the start.
                    if (removeIcon == null) {
                        val builder = VectorImageBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidFill(ColorValues.defaultColor)
                        val pathNodes = ArrayList<Any>(32)
                        pathNodes.add(PathMoveTo(19.0f, 13.0f))
                        pathNodes.add(PathHorizontalTo(5.0f))
                        pathNodes.add(PathRelativeVerticalTo(-2.0f))
                        pathNodes.add(PathRelativeHorizontalTo(14.0f))
                        pathNodes.add(PathRelativeVerticalTo(2.0f))
                        pathNodes.add(PathClose.instance)
                        VectorImageBuilder.addPath(builder, pathNodes, fill)
                        removeIcon = builder.build()
                        // Storing the built image in FilledIconCache.remove lets later
                        // recompositions reuse it instead of rebuilding the path.
                        FilledIconCache.remove = removeIcon
                    }
                    androidx.compose.material.IconKt.Icon(removeIcon, "delete", null, 0L, composer, 48, 12)
                }
                return Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    (composer as androidx.compose.runtime.ComposerImpl).skipToGroupEnd()
                } else {
                    androidx.compose.material.IconKt.Icon(FilledIcons.add(), "add", null, 0L, composer, 48, 12)
                }
                return Unit
            }

            3 -> {
                // Each Stripe branch casts its arguments, so a wrong type throws
                // ClassCastException; the Boolean? casts accept null, while the String and
                // non-null casts in the other branches do not.
                return DefaultCardAccountRangeRepository.a(
                    p1 as Boolean?,
                    p2 as Boolean?,
                    p3 as Boolean?
                )
            }

            4 -> {
                return DefaultWalletButtonsInteractor.Companion.b(
                    p1 as String,
                    p2 as DefaultFlowController.State,
                    p3 as FlowControllerConfigurationHandler.ConfigureRequest
                )
            }

            else -> {
                return PhoneNumberController.d(
                    p1 as String,
                    p2 as Boolean?,
                    p3 as Boolean?
                )
            }
        }
    }
}
