/*
 * Routes one two-argument call to one of twenty-three behaviours chosen by the integer kind fixed
 * at construction, and always pairs the stored target with the two call arguments. Most kinds cast
 * target, p0 and p1 to concrete types and forward them to a static helper on the target's class.
 * Kinds 5, 6, 16, 18 and 19 treat p0 as a Compose composer and return Unit. Kind 21 folds
 * coroutine context elements into an Int count. Kind and target never change, so an instance
 * always takes the same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package obfuscated

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.LifecycleOwner

import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryUtils
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.customersheet.util.a
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.elements.BsbElement
import com.stripe.android.ui.core.elements.CvcController
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.view.CardFormView
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardWidgetViewModel

import java.text.Collator

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

import us.zalvonor.zalvonor.ui.features.cart.note.CartNoteFragment
import us.zalvonor.zalvonor.ui.features.cart.note.CartNoteView
import us.zalvonor.zalvonor.ui.features.orderhistory.OrderHistoryFragment

/**
 * Two-argument function that dispatches on [kind] to one of several lambdas,
 * each bound to the captured [target].
 */
class MultiplexFunction2(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is discarded, so MultiplexFunction2(view, 0, 3) equals MultiplexFunction2(3,
     * view) and dispatches to the CardMultilineWidget branch.
     */
    constructor(target: Any?, unused: Int, kind: Int) : this(kind, target)

    /**
     * A target or argument of the wrong class throws ClassCastException at the first failing cast,
     * and generic casts such as List<PaymentMethod> check only the raw List type because of
     * erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Kinds 0 to 22 have their own branches; every other value, negatives included, falls to
        // the final USBankAccountFormViewModel branch.
        return when (kind) {
            0 -> BsbElement.a(target as BsbElement, p0 as Boolean, p1 as String)
            1 -> CardFormView.b(target as CardFormView, p0 as LifecycleOwner, p1 as CardWidgetViewModel)
            2 -> CardInputWidget.k(target as CardInputWidget, p0 as LifecycleOwner, p1 as CardWidgetViewModel)
            3 -> CardMultilineWidget.o(target as CardMultilineWidget, p0 as LifecycleOwner, p1 as CardWidgetViewModel)
            4 -> CardNumberEditText.d(target as CardNumberEditText, p0 as LifecycleOwner, p1 as CardWidgetViewModel)
            5 -> {
                // When the low two bits of p1 equal 2 and skipping is true, only skipToGroupEnd() runs and the
                // fragment is never touched.
                val composer = p0 as Composer
                // Skip recomposition when nothing changed
                if (((p1 as Int) and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fragment = target as CartNoteFragment
                    val viewModel = fragment.viewModel
                    val composerImpl = composer as ComposerImpl
                    // The callback is rebuilt as BoundFunction0(fragment, 4) and passed to updateRememberedValue
                    // only when changed(fragment) is true or rememberedValue() yields ComposerSlots.EMPTY; otherwise
                    // the value from rememberedValue() is reused, so CartNoteView keeps getting the same
                    // instance.
                    val changed = composerImpl.changed(fragment)
                    var onDismiss = composerImpl.rememberedValue()
                    if (changed || onDismiss === ComposerSlots.EMPTY) {
                        onDismiss = BoundFunction0(fragment, 4)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    CartNoteView(viewModel, onDismiss as () -> Unit)
                }
                Unit
            }
            6 -> {
                val composer = p0 as Composer
                // p1 is ignored here and the flags come from interleaveBits(1); kinds 16 and
                // 18 follow the same pattern, with interleaveBits(7) in kind 18.
                val flags = CommonUtils.interleaveBits(1)
                ContentScreen.show(target as ContentScreenModel, composer, flags)
                Unit
            }
            7 -> CountryUtils.b(target as Collator, p0 as Country, p1 as Country)
            8 -> a(target as PaymentMethod, p0 as PaymentMethod, p1 as PaymentMethod)
            9 -> CustomerSheetViewModel.q(target as CustomerSheetViewModel, p0 as ResolvableString, p1 as Boolean)
            10 -> CvcController.j(target as CvcController, p0 as CardBrand, p1 as String)
            11 -> DefaultEmbeddedWalletsHelper.b(target as PaymentMethodMetadata, p0 as Boolean?, p1 as String)
            12 -> DefaultManageScreenInteractor.a(target as DefaultManageScreenInteractor, p0 as List<Nothing>, p1 as String)
            13 -> DefaultPaymentMethodVerticalLayoutInteractor.a(
                target as DefaultPaymentMethodVerticalLayoutInteractor,
                p0 as List<PaymentMethod>,
                p1 as PaymentMethod?
            )
            // This branch goes through a companion object, and its target is a BaseSheetViewModel
            // rather than an interactor instance.
            14 -> DefaultSelectSavedPaymentMethodsInteractor.Companion
                .c(target as BaseSheetViewModel, p0 as PaymentSelection?, p1 as Boolean)
            15 -> DefaultVerticalModeFormInteractor.a(
                target as DefaultVerticalModeFormInteractor,
                p0 as Boolean,
                p1 as PaymentMethodIncentive
            )
            16 -> {
                val composer = p0 as Composer
                val flags = CommonUtils.interleaveBits(1)
                androidx.navigation.compose.NavComposable.render(target as NavigationState, composer, flags)
                Unit
            }
            17 -> EmbeddedFormInteractorFactory.d(target as EmbeddedFormInteractorFactory, p0 as ResolvableString?, p1 as Boolean)
            18 -> {
                val composer = p0 as Composer
                val flags = CommonUtils.interleaveBits(7)
                SectionScreen.show(target as SectionScreenModel, composer, flags)
                Unit
            }
            19 -> {
                val composer = p0 as Composer
                // Skip recomposition when nothing changed
                if (((p1 as Int) and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fragment = target as OrderHistoryFragment
                    val liveData = fragment.viewModel.state
                    val value = androidx.compose.runtime.livedata.LiveDataAdapter.observeAsState(liveData, liveData.value, composer, 0)
                        .value as OrderHistoryState?
                    val composerImpl = composer as ComposerImpl
                    // A null state uses the first startGroup key and renders nothing. A non-null state
                    // uses the second and renders AppTheme with BoundFunction2(value, 10,
                    // fragment). Both paths end at endGroup(false), so any new path should too.
                    if (value == null) {
                        composerImpl.startGroup(479280365)
                    } else {
                        composerImpl.startGroup(479280366)
                        AppTheme.render(
                            ComposableLambdas.remember(2114609951, composerImpl, BoundFunction2(value, 10, fragment)),
                            composerImpl,
                            6
                        )
                    }
                    composerImpl.endGroup(false)
                }
                Unit
            }
            20 -> PhoneNumberController.g(target as PhoneNumberController, p0 as String, p1 as Int?)
            21 -> {
                // p0 is the running count and p1 a single context element, and the updated count
                // is returned for the next element.
                var count = p0 as Int
                val element = p1 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val job = collectElement as Job?
                    // Walk up through scope coroutines to find the emitting job
                    var child = element as Job?
                    while (child != null) {
                        if (child === job || child !is ScopeCoroutine<*>) {
                            break
                        }
                        val handle = JobFields.PARENT_HANDLE.get(child) as ChildHandle?
                        child = handle?.parent
                    }
                    // Any stop point other than the expected job throws. For example, a job
                    // launched outside the collecting coroutine stops the walk at itself and fails
                    // here.
                    if (child !== job) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + child + ", expected child of " + job
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job element adds one only when the expected job is non-null.
                    if (job != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A mismatch on any other key forces Int.MIN_VALUE. If that result is fed back
                    // as p0, later increments keep it negative (MIN_VALUE plus three elements is
                    // still below zero), so it can never equal a real count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            22 -> SavedPaymentMethodMutator.b(target as SavedPaymentMethodMutator, p0 as Boolean, p1 as List<PaymentMethod>)
            else -> USBankAccountFormViewModel.i(target as USBankAccountFormViewModel, p0 as BankFormScreenState, p1 as Boolean)
        }
    }
}
