/*
 * Packs many one-argument functions into one class and picks the body by the caseIndex given at
 * construction. Each call casts its untyped argument to the type its case expects. It then either
 * forwards to a static helper or runs a short inline body: unwrapping a context, checking a JSON
 * purchase response, drawing an outline, or filtering a coroutine context element. Pairing an
 * index with the wrong argument type raises ClassCastException. Every index outside 0 to 28
 * reaches the last branch.
 */
package obfuscated

import android.content.Context
import android.content.ContextWrapper

import com.stripe.android.common.analytics.AnalyticsKtxKt
import com.stripe.android.common.coroutines.CoalescingOrchestrator
import com.stripe.android.core.model.Country
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.CommonTextFieldKt
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData
import com.stripe.android.stripe3ds2.views.ChallengeZoneSelectView
import com.stripe.android.ui.core.elements.CardDetailsElement
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt
import com.stripe.android.uicore.elements.AddressController
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.AddressTextFieldController
import com.stripe.android.uicore.elements.CountryConfig
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitBsbEditText
import com.stripe.android.view.CardNumberEditText

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

import com.google.gson.JsonObject

import us.zalvonor.zalvonor.core.models.purchase.PurchaseErrorModel

/**
 * The casts to generic types such as List<Nothing> cannot be checked at runtime, because the
 * argument arrives as Any?.
 */
@Suppress("UNCHECKED_CAST")
class FunctionDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Returns whatever the selected case produces, and cases that only cause side effects return
     * Unit.
     */
    public override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val context = p1 as Context
                // Goes down one level to the wrapped base context, and returns null for a Context
                // that is not a wrapper.
                if (context is ContextWrapper) context.baseContext else null
            }
            1 -> AddressController.a(p1 as List<Nothing>)
            2 -> AddressElement.b(p1 as List<Nothing>)
            3 -> AddressElement.c(p1 as List<Nothing>)
            4 -> AddressElement.e(p1 as List<Nothing>)
            5 -> AddressTextFieldController.e(p1 as String)
            6 -> AnalyticsKtxKt.a(p1 as PaymentSheet.CustomPaymentMethod)
            7 -> AnalyticsKtxKt.b(p1 as CardBrand)
            8 -> BaseSheetViewModel.b(p1 as PaymentSheetScreen)
            9 -> BaseSheetViewModel.e(p1 as PaymentSheetTopBarState)
            10 -> BecsDebitBsbEditText.d(p1 as BecsDebitBanks.Bank)
            11 -> CardDetailsElement.a(p1 as CardBrand)
            12 -> CardDetailsElement.b(p1 as CardBrand)
            13 -> CardDetailsElement.e(p1 as FormFieldEntry)
            14 -> CardDetailsElement.f(p1 as FormFieldEntry)
            15 -> CardDetailsSectionElementUIKt.b(p1 as SemanticsReceiver)
            16 -> CardNumberEditText.c(p1 as CardBrand)
            17 -> CardNumberEditText.e(p1 as CardBrand)
            18 -> CardNumberEditText.k(p1 as List<Nothing>)
            19 -> CardNumberEditText.l(p1 as Boolean)
            20 -> {
                // Only the cast is performed before Unit is returned, so an argument that is not a
                // SemanticsReceiver throws ClassCastException.
                p1 as SemanticsReceiver
                Unit
            }
            21 -> {
                val response = p1 as JsonObject
                // A response with no "status" member gives null here and is passed through without
                // any error.
                val status = response["status"]?.asString
                // Any status other than "succeeded" is turned into a purchase error
                if (status != null && status != "succeeded") {
                    val members = response
                    // A missing title or message falls back to fixed text, so {"status":"failed"}
                    // throws with the title "Error" and the message "Something went wrong...".
                    val title = members["title"]?.asString ?: "Error"
                    val message = members["message"]?.asString ?: "Something went wrong..."
                    throw PurchaseErrorModel(title, message)
                }
                // A response with the status "succeeded", or with no status, is returned as it is
                // so the caller can keep using it.
                response
            }
            22 -> ChallengeZoneSelectView.a(p1 as ChallengeResponseData.ChallengeSelectOption)
            23 -> CoalescingOrchestrator.a(p1)
            24 -> CommonTextFieldKt.c(p1 as String)
            25 -> {
                val scope = p1 as DrawingScope
                // Cases 25 and 26 draw the same outline in Palette.borderColor with a stroke width
                // of 4.0f.
                scope.drawOutline(Palette.borderColor, style = Stroke(4.0f))
                Unit
            }
            26 -> {
                val scope = p1 as DrawingScope
                scope.drawOutline(Palette.borderColor, style = Stroke(4.0f))
                Unit
            }
            27 -> {
                val element = p1 as CoroutineContext.Element
                // Works as a filter: a ThreadContextElement is returned as it is, and any other
                // element maps to null.
                if (element is ThreadContextElement<*>) element else null
            }
            // Every caseIndex not matched above, including negative values and values of 29 or
            // more, falls to the else branch, which calls CountryConfig.a.
            28 -> CountryConfig.b(p1 as Country)
            else -> CountryConfig.a(p1 as Country)
        }
    }
}
