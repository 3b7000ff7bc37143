// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.ui.core.elements

import android.content.Context
import com.stripe.android.model.CardBrand
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.android.uicore.forms.FormFieldEntry

class SaveForFutureUseController
class SetAsDefaultPaymentMethodController
class AfterpayClearpayHeaderElement
object AfterpayClearpayElementUIKt {
    @JvmStatic fun b(p0: AfterpayClearpayHeaderElement, p1: Context): Any = Unit
}
class BlikElement {
    companion object {
        @JvmStatic fun b(p0: BlikElement, p1: FormFieldEntry): Any = Unit
    }
}
class BsbElement {
    companion object {
        @JvmStatic fun a(p0: BsbElement, p1: Boolean, p2: String): Any = Unit
        @JvmStatic fun b(p0: BsbElement, p1: String): Any = Unit
    }
}
class CardBillingAddressElement {
    companion object {
        @JvmStatic fun h(p0: CardBillingAddressElement, p1: String): Any = Unit
    }
}
class CardDetailsElement {
    companion object {
        @JvmStatic fun a(p0: CardBrand): Any = Unit
        @JvmStatic fun b(p0: CardBrand): Any = Unit
        @JvmStatic fun e(p0: FormFieldEntry): Any = Unit
        @JvmStatic fun f(p0: FormFieldEntry): Any = Unit
    }
}
object CardDetailsSectionElementUIKt {
    @JvmStatic fun b(p0: Any?): Any = Unit
}
class CvcController {
    companion object {
        @JvmStatic fun j(p0: CvcController, p1: CardBrand, p2: String): Any = Unit
        @JvmStatic fun c(p0: TextFieldState, p1: Boolean): Any = Unit
        @JvmStatic fun e(p0: TextFieldState, p1: Boolean): Any = Unit
        @JvmStatic fun b(p0: String, p1: Boolean): Any = Unit
        @JvmStatic fun g(p0: CardBrand): Any = Unit
        @JvmStatic fun d(p0: CardBrand): Any = Unit
        @JvmStatic fun f(p0: String): Any = Unit
        @JvmStatic fun h(p0: TextFieldState): Any = Unit
    }
}
class DefaultCardNumberController {
    companion object {
        @JvmStatic fun e(p0: List<*>, p1: CardBrand): Any = Unit
        @JvmStatic fun k(p0: TextFieldState, p1: Boolean): Any = Unit
        @JvmStatic fun l(p0: TextFieldState, p1: Boolean): Any = Unit
        @JvmStatic fun o(p0: String, p1: Boolean): Any = Unit
        @JvmStatic fun d(p0: TextFieldState): Any = Unit
        @JvmStatic fun f(p0: String): Any = Unit
    }
}
object ScanCardButtonUIKt {
    @JvmStatic fun b(p0: Any?, p1: String): Any = Unit
}
fun b(p0: SaveForFutureUseController, p1: Any?, p2: Boolean): Any = Unit
fun b(p0: SetAsDefaultPaymentMethodController, p1: Any?, p2: Boolean): Any = Unit
