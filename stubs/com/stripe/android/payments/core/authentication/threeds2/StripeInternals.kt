// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.payments.core.authentication.threeds2

import com.stripe.android.stripe3ds2.transaction.ChallengeResult

class Stripe3ds2TransactionContract {
    class Args
}
class Stripe3ds2TransactionViewModelFactory {
    companion object {
        @JvmStatic fun a(p0: Stripe3ds2TransactionContract.Args): Any = Unit
    }
}
class Stripe3ds2TransactionActivity {
    companion object {
        @JvmStatic fun j(p0: Stripe3ds2TransactionActivity, p1: Any?, p2: ChallengeResult): Any = Unit
    }
}
