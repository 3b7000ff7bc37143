// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.uicore.elements

import com.stripe.android.core.model.Country

/**
 * TextFieldState is an empty class here, while the SDK's TextFieldState is an interface with
 * validity and error-display checks.
 */
class TextFieldState
/**
 * TextFieldController is an empty class here, while the SDK's TextFieldController is an interface
 * that drives a text field's input.
 */
class TextFieldController
class SameAsShippingController
class AddressController {
    companion object {
        @JvmStatic fun a(p0: List<*>): Any = Unit
    }
}
class AddressElement {
    companion object {
        @JvmStatic fun b(p0: List<*>): Any = Unit
        @JvmStatic fun c(p0: List<*>): Any = Unit
        @JvmStatic fun e(p0: List<*>): Any = Unit
        @JvmStatic fun f(p0: AddressElement, p1: String): Any = Unit
    }
}
class AddressTextFieldController {
    companion object {
        @JvmStatic fun b(p0: TextFieldState, p1: Boolean): Any = Unit
        @JvmStatic fun d(p0: String, p1: Boolean): Any = Unit
        @JvmStatic fun e(p0: String): Any = Unit
    }
}
object CheckboxElementUIKt {
    @JvmStatic fun a(p0: String, p1: String, p2: Any?): Any = Unit
}
class CheckboxFieldController {
    companion object {
        @JvmStatic fun a(p0: CheckboxFieldController, p1: Boolean): Any = Unit
    }
}
class CheckboxFieldElement {
    companion object {
        @JvmStatic fun a(p0: CheckboxFieldElement, p1: Boolean): Any = Unit
    }
}
class CountryConfig {
    companion object {
        @JvmStatic fun a(p0: Country): Any = Unit
        @JvmStatic fun b(p0: Country): Any = Unit
    }
}
class DropdownFieldController {
    companion object {
        @JvmStatic fun a(p0: String, p1: Boolean): Any = Unit
        @JvmStatic fun b(p0: DropdownFieldController, p1: Int): Any = Unit
        @JvmStatic fun c(p0: DropdownFieldController, p1: Int): Any = Unit
    }
}
object DropdownFieldUIKt {
    @JvmStatic fun a(p0: DropdownFieldController, p1: Any?, p2: Int): Any = Unit
}
class PhoneNumberController {
    companion object {
        @JvmStatic fun g(p0: PhoneNumberController, p1: String, p2: Int?): Any = Unit
        @JvmStatic fun d(p0: String, p1: Boolean?, p2: Boolean?): Any = Unit
    }
}
fun a(p0: SameAsShippingController, p1: Any?, p2: Boolean): Any = Unit
fun e(p0: TextFieldController, p1: Any?, p2: String): Any = Unit
fun m(p0: Any?, p1: TextFieldController, p2: Any?): Any = Unit
