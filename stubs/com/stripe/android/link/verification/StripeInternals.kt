// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.link.verification

import com.stripe.android.link.ui.verification.VerificationViewState

class LinkInlineState
class VerificationState {
    class Render2FA
}
class DefaultLinkInlineInteractor {
    companion object {
        @JvmStatic fun h(p0: Throwable, p1: VerificationViewState): Any = Unit
        @JvmStatic fun k(p0: VerificationState.Render2FA, p1: LinkInlineState): Any = Unit
        @JvmStatic fun f(p0: LinkInlineState): Any = Unit
        @JvmStatic fun b(p0: LinkInlineState): Any = Unit
        @JvmStatic fun i(p0: VerificationViewState): Any = Unit
        @JvmStatic fun c(p0: VerificationViewState): Any = Unit
        @JvmStatic fun a(p0: VerificationViewState): Any = Unit
    }
}
