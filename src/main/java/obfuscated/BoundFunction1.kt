/*
 * Serves as many different one-argument callbacks in one class: id picks which body runs, and
 * receiver is the captured value that the body casts to the type it expects. Each branch casts p
 * and receiver without checks, so an id paired with the wrong receiver throws ClassCastException.
 * A branch returns either a computed value or Unit after a side effect, and the default branch
 * returns null.
 */
package obfuscated

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.navigation.NavBackStackEntry

import com.stripe.android.core.model.CountryCode
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.link.verification.DefaultLinkInlineInteractor
import com.stripe.android.link.verification.LinkInlineState
import com.stripe.android.link.verification.VerificationState
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod
import com.stripe.android.model.CardBrand
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt
import com.stripe.android.paymentsheet.ui.BaseSheetActivity
import com.stripe.android.paymentsheet.ui.CardBrandChoice
import com.stripe.android.paymentsheet.ui.CardBrandDropdownKt
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor
import com.stripe.android.paymentsheet.ui.ExpiryTextFieldKt
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.ui.core.elements.BlikElement
import com.stripe.android.ui.core.elements.BsbElement
import kotlinx.serialization.json.JsonElement
import com.stripe.android.ui.core.elements.CardBillingAddressElement
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.CheckboxFieldController
import com.stripe.android.uicore.elements.CheckboxFieldElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.android.uicore.text.AutofillModifierKt
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.CardFormView

import us.zalvonor.zalvonor.core.models.frames.FrameCategoryModel
import us.zalvonor.zalvonor.ui.features.framesize.FrameCategoryFragment

class BoundFunction1 constructor(val id: Int, val receiver: Any) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (id) {
            // Renders one element for a collection's string form. The collection itself prints as
            // "(this Collection)", so a collection that contains itself does not recurse forever.
            0 -> return if (p === receiver) "(this Collection)" else p.toString()
            1 -> {
                val element: JsonElement =
                    (p as JsonElement)
                val encoder: TreeJsonEncoder =
                    receiver as TreeJsonEncoder
                // Stores the node under the most recent tag on the encoder's tagStack; last()
                // throws NoSuchElementException on an empty stack, so a tag must have been pushed
                // first.
                encoder.putElement(encoder.tagStack.last() as String, element)
                return Unit
            }

            2 -> {
                // Renders a map entry as key=value, e.g. "a=1". A key or value that is the map
                // itself prints as "(this Map)", which stops infinite recursion.
                val entry: Map.Entry<*, *> = p as Map.Entry<*, *>
                val map: Any = receiver
                val builder: StringBuilder = StringBuilder()
                    .append(if (entry.key === map) "(this Map)" else entry.key.toString()).append('=')
                val value: Any? = entry.value
                return builder.append(if (value === map) "(this Map)" else value.toString()).toString()
            }

            // Cases 3 to 18, except 15, hand the cast receiver and argument to a static helper of
            // the named class and return its result unchanged.
            3 -> return AddPaymentMethodKt.d(receiver as AddPaymentMethodInteractor, p as SupportedPaymentMethod)
            4 -> return AddressElement.f(receiver as AddressElement, p as String)
            5 -> return AutocompleteViewModel.b(receiver as AutocompleteViewModel, p as String)
            6 -> return AutofillModifierKt.b(receiver as AutofillHandler, p as AutofillNode)
            7 -> return BacsMandateConfirmationActivity.i(receiver as BacsMandateConfirmationActivity, p as BackPressCallback)
            8 -> return BaseSheetActivity.g(receiver as BaseSheetActivity, p as BackPressCallback)
            9 -> return BecsDebitWidget.b(receiver as BecsDebitWidget, p as BecsDebitBanks.Bank)
            10 -> return BlikElement.b(receiver as BlikElement, p as FormFieldEntry)
            11 -> return BsbElement.b(receiver as BsbElement, p as String)
            12 -> return CardBillingAddressElement.h(receiver as CardBillingAddressElement, p as String)
            13 -> return CardBrandDropdownKt.c(receiver as CardBrandChoice, p as SemanticsReceiver)
            14 -> return CardFormView.g(receiver as CardFormView, p as CountryCode)
            15 -> {
                // Forwards the text to the receiver's onTextChanged and returns Unit.
                val text: String = p as String
                (receiver as TextChangeHandler).onTextChanged(text)
                return Unit
            }

            16 -> return ChallengeFragment.k(receiver as ImageView, p as Bitmap)
            17 -> return CheckboxFieldController.a(receiver as CheckboxFieldController, p as Boolean)
            18 -> return CheckboxFieldElement.a(receiver as CheckboxFieldElement, p as Boolean)
            19 -> {
                val selection: ShippingSelection = p as ShippingSelection
                val summary: CheckoutSummaryState = receiver as CheckoutSummaryState
                // Copies the selection into the summary's items and shipping speed, and sets
                // isLoaded to true last, after both values are in place.
                summary.items.setValue(selection.items)
                summary.shippingSpeed.setValue(selection.shippingMethod.speed)
                summary.isLoaded.setValue(true)
                return Unit
            }

            // Cases 20 to 27 likewise pass the cast receiver and argument to helpers of the named
            // classes and return whatever those helpers produce.
            20 -> return CollectBankAccountViewModel.b(receiver as FinancialConnectionsSession, p as StripeIntent)
            21 -> return DefaultEmbeddedUpdateScreenInteractorFactory.a(
                receiver as DefaultEmbeddedUpdateScreenInteractorFactory,
                p as CardBrand
            )

            // In cases 22 and 23 the captured receiver is a Throwable or a
            // VerificationState.Render2FA, not an interactor instance.
            22 -> return DefaultLinkInlineInteractor.h(receiver as Throwable, p as VerificationViewState)
            23 -> return DefaultLinkInlineInteractor.k(receiver as VerificationState.Render2FA, p as LinkInlineState)
            24 -> return DefaultPaymentMethodVerticalLayoutInteractor.c(
                receiver as DefaultPaymentMethodVerticalLayoutInteractor,
                p as WalletsState
            )

            25 -> return DefaultWalletButtonsInteractor.Companion.a(
                receiver as FlowControllerViewModel,
                p as Boolean
            )

            26 -> return EmbeddedFormInteractorFactory.c(receiver as EmbeddedFormInteractorFactory, p as PaymentSelection)
            27 -> return ExpiryTextFieldKt.a(receiver as ExpiryFieldState, p as FocusState)
            // Builds and returns a new EntryAction from the receiver, the fixed value 1 and the
            // back stack entry.
            28 -> return EntryAction(receiver as EntryHost, 1, p as NavBackStackEntry)
            else -> {
                // Any id outside 0 to 28 lands here. It records the chosen frame category in the
                // presenter's selection before navigating with the
                // action_frameSizeFragment_to_selectFrameFragment action, and returns null rather
                // than Unit.
                val category: FrameCategoryModel = p as FrameCategoryModel
                val fragment = receiver as FrameCategoryFragment
                fragment.cartManager.incompleteCartItem().frameCategory = category
                fragment.navigate(us.zalvonor.zalvonor.R.id.action_frameSizeFragment_to_selectFrameFragment)
                return null
            }
        }
    }
}
