// CombinedContext is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package obfuscated

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.stripe.android.core.networking.ConnectionFactory
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.link.utils.a
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.state.CustomerState
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.elements.CvcController
import com.stripe.android.ui.core.elements.DefaultCardNumberController
import com.stripe.android.ui.core.elements.menu.DropdownMenuPositionProvider
import com.stripe.android.uicore.elements.AddressTextFieldController
import com.stripe.android.uicore.elements.DropdownFieldController
import com.stripe.android.uicore.elements.TextFieldState
import java.net.HttpURLConnection
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Implements a two-argument function whose behaviour is chosen by selector. Values 0 to 28 each
 * map to one branch of invoke. Any other value, negative ones included, takes the final MenuBounds
 * branch. The selector is fixed per instance, so one object always performs the same operation.
 */
class Function2Dispatcher(val selector: Int, unused: Byte) : Function2<Any?, Any?, Any?> {

    constructor(i: Int) : this(4, 0)

    /**
     * Each branch first casts p0 and p1 to the types it needs, so arguments of other types fail
     * with ClassCastException before any work is done. A null argument also fails these casts
     * because every target type is non-null. Branches that only draw return Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (selector) {
            0 -> {
                p0 as TextFieldState
                p1 as Boolean
                return AddressTextFieldController.b(p0, p1)
            }
            1 -> {
                p0 as Boolean
                p1 as String
                // The callee takes the String first and the Boolean second, the reverse of the
                // order in which the arguments arrive.
                return AddressTextFieldController.d(p1, p0)
            }
            2 -> {
                p0 as SizeUtils
                p1 as SizeUtils
                return a(p0, p1)
            }
            3 -> {
                p0 as Boolean
                p1 as Boolean
                return BaseSheetViewModel.f(p0, p1 as Boolean)
            }
            4 -> {
                val composer = p0 as Composer
                p1 as Int
                // p1 is only type-checked. render gets the fixed value from interleaveBits(1)
                // rather than the caller's integer, and it runs on every invocation with no skip
                // check.
                ContentComposables.render(composer, CommonUtils.interleaveBits(1))
                return Unit
            }
            5 -> {
                val accumulated = p0 as String
                val element = p1 as CoroutineContext.Element
                // Works as a fold step that builds a comma-separated list. An empty accumulator
                // returns the element text alone; otherwise the element is appended after a comma.
                // Folding A and then B from "" gives "A" and then "A, B".
                return if (accumulated.isEmpty()) element.toString() else "$accumulated, $element"
            }
            6 -> {
                val composer = p0 as Composer
                // (changed & 3) == 2: nothing changed, so the group may be skipped
                if ((p1 as Int and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Both paths return Unit, so the only effect of this branch is the skipToGroupEnd() call when
                // both checks pass.
                return Unit
            }
            7 -> {
                val composer = p0 as Composer
                val composerImpl = composer as ComposerImpl
                // The mask keeps the two lowest bits of p1. For p1 = 6 (binary 110) it gives 2 and
                // the early return is possible; for p1 = 7 it gives 3 and the surface is always
                // emitted. Because && stops at the first false operand, skipping is only consulted when
                // the mask matches.
                if ((p1 as Int and 3) == 2 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val colorsLocal = androidx.compose.material.ColorsKt.LocalColors
                // The color comes from the value consume returns for colorsLocal; the cast fails if that
                // value is not a ColorHolder.
                val color = (composerImpl.consume(colorsLocal) as ColorHolder).color()
                androidx.compose.material.SurfaceKt.Surface(androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.instance, 0.0f, 56f, 0.0f, 0.0f, 13), null, color, 0L, null, 0.0f, ComponentsContent.surfaceContent, composer, 1572870, 58)
                return Unit
            }
            8 -> {
                val composer = p0 as Composer
                if ((p1 as Int and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return Unit
                } else {
                    ContentTheme.wrap(false, ComponentsContent.themedContent, composer, 48)
                    return Unit
                }
            }
            9 -> {
                val composer = p0 as Composer
                if ((p1 as Int and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return Unit
                } else {
                    com.google.accompanist.insets.WindowInsetsKt.ProvideWindowInsets(false, false, composer, 384)
                    return Unit
                }
            }
            10 -> {
                val composer = p0 as Composer
                val composerImpl = composer as ComposerImpl
                if ((p1 as Int and 3) == 2 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // Column holding two full-width lines, drawn behind spacers
                val modifier = ModifierCompanion.instance
                // measurePolicy, keyHash, localMap and materialized are all captured before startNode() is
                // called, and are then applied in a fixed order after the branch below.
                val measurePolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.Top, AlignmentValues.horizontalAlignment, composer, 0)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier)
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startNode()
                // Exactly one of createNode(nodeConstructor) and useNode() runs, chosen by inserting. The property
                // updates that follow come after it in both cases.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy, composer)
                androidx.compose.runtime.Updater.set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when inserting is set, or when rememberedValue() returns something other than
                // the hash read from compoundKeyHash at the start of this branch. Otherwise the update is
                // skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater.set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier, composer)
                val thickLineModifier = SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 3.0f)
                // Thick line: full width (fraction 1.0), height 3, filled with gray rgb(230, 230,
                // 230) in ShapeValues.defaultShape.
                val lightGray = androidx.compose.ui.graphics.Color(230, 230, 230)
                val shape = ShapeValues.defaultShape
                val thickLine = androidx.compose.foundation.BackgroundKt.background(thickLineModifier, lightGray, shape)
                // If rememberedValue() yields ComposerConstants.empty, a FunctionDispatcher(25) is created and
                // passed to updateRememberedValue. Any other value from rememberedValue() is used as the draw lambda directly.
                var firstDraw = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                if (firstDraw == empty) {
                    firstDraw = FunctionDispatcher(25)
                    composerImpl.updateRememberedValue(firstDraw)
                }
                androidx.compose.foundation.layout.BoxAndSpacer.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(thickLine, firstDraw as Function1<Any?, Unit>), composer, 0)
                // Thin line: the same full width and shape, height 1, colored with
                // ColorValue.lineColor.
                val thinLine = androidx.compose.foundation.BackgroundKt.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f), ColorValue.lineColor, shape)
                // Same lookup as above, but creating FunctionDispatcher(26). The two rememberedValue() reads
                // always happen in this order, so the first result goes to the thick line and the
                // second to the thin one.
                var secondDraw = composerImpl.rememberedValue()
                if (secondDraw == empty) {
                    secondDraw = FunctionDispatcher(26)
                    composerImpl.updateRememberedValue(secondDraw)
                }
                androidx.compose.foundation.layout.BoxAndSpacer.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(thinLine, secondDraw as Function1<Any?, Unit>), composer, 0)
                // endGroup(true) runs only after both lines have been emitted.
                composerImpl.endGroup(true)
                return Unit
            }
            11 -> {
                val composer = p0 as Composer
                if ((p1 as Int and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                return Unit
            }
            12 -> {
                p0 as HttpURLConnection
                p1 as StripeRequest
                return ConnectionFactory.Default.a(p0, p1)
            }
            13 -> {
                p0 as CoroutineContext
                p1 as CoroutineContext.Element
                var coroutineContext: CoroutineContext = p1
                // Removing p1's key from p0 drops any existing element with the same key, so p1
                // takes its place. If nothing else remains, the result is p1 alone.
                val remaining = p0.minusKey(p1.key)
                val empty = EmptyCoroutineContext
                if (remaining == empty) {
                    return coroutineContext
                }
                // The continuation interceptor is moved to the outermost position
                val continuationInterceptor = ContinuationInterceptor.Key
                val coroutineInterceptor = remaining[continuationInterceptor] as ContinuationInterceptor?
                return if (coroutineInterceptor == null) {
                    CombinedContext(remaining, p1)
                } else {
                    // Keeping the interceptor as the outer element matters because CombinedContext
                    // checks its own element before walking left. A lookup by
                    // ContinuationInterceptor.Key therefore succeeds at the first step.
                    val rest = remaining.minusKey(continuationInterceptor)
                    // When the interceptor was the only other element, the result pairs p1 with it
                    // and still keeps the interceptor outermost.
                    if (rest == empty) {
                        coroutineContext = CombinedContext(coroutineContext, coroutineInterceptor)
                    } else {
                        coroutineContext = CombinedContext(CombinedContext(rest, p1), coroutineInterceptor)
                    }
                    coroutineContext
                }
            }
            14 -> {
                p0 as Boolean
                p1 as CoroutineContext.Element
                // The element is only type-checked; the Boolean accumulator is returned unchanged.
                return p0
            }
            15 -> {
                p0 as CoroutineContext
                p1 as CoroutineContext.Element
                // Selectors 15 and 16 behave identically: each returns p0 plus p1, which replaces
                // any element of p0 that has p1's key.
                return p0.plus(p1)
            }
            16 -> {
                p0 as CoroutineContext
                p1 as CoroutineContext.Element
                return p0.plus(p1)
            }
            17 -> {
                p0 as CustomerState
                p1 as CustomerMetadata.Permissions
                return CustomerStateHolder.a(p0, p1)
            }
            18 -> {
                p0 as List<*>
                p1 as CustomerMetadata.Permissions
                return CustomerStateHolder.d(p0, p1)
            }
            19 -> {
                p0 as TextFieldState
                p1 as Boolean
                return CvcController.c(p0, p1)
            }
            // Selectors 20, 21, 24, 25 and 28 receive a Boolean first but pass it to their callee
            // second. Selectors 19, 22 and 23 keep the incoming order.
            20 -> {
                p0 as Boolean
                p1 as TextFieldState
                return CvcController.e(p1, p0)
            }
            21 -> {
                p0 as Boolean
                p1 as String
                return CvcController.b(p1, p0)
            }
            22 -> {
                p0 as List<*>
                p1 as CardBrand
                return DefaultCardNumberController.e(p0, p1)
            }
            23 -> {
                p0 as TextFieldState
                p1 as Boolean
                return DefaultCardNumberController.k(p0, p1)
            }
            24 -> {
                p0 as Boolean
                p1 as TextFieldState
                return DefaultCardNumberController.l(p1, p0)
            }
            25 -> {
                p0 as Boolean
                p1 as String
                return DefaultCardNumberController.o(p1, p0)
            }
            26 -> {
                p0 as Boolean
                p1 as Boolean
                return DefaultEmbeddedContentHelper.j(p0, p1 as Boolean)
            }
            27 -> {
                p0 as String
                p1 as EmbeddedConfirmationStateHolder.State
                return DefaultWalletButtonsInteractor.Companion.d(p0, p1)
            }
            28 -> {
                p0 as Boolean
                p1 as String
                return DropdownFieldController.a(p1, p0)
            }
            else -> {
                // Reached for every selector outside 0 to 28. It still fails on the casts unless
                // both arguments are MenuBounds.
                p0 as MenuBounds
                p1 as MenuBounds
                return DropdownMenuPositionProvider.a(p0, p1)
            }
        }
    }
}
