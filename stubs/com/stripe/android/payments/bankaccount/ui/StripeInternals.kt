// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.payments.bankaccount.ui

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.model.StripeIntent

class CollectBankAccountViewModel {
    companion object {
        @JvmStatic fun c(p0: CollectBankAccountViewModel, p1: FinancialConnectionsSheetInstantDebitsResult.Completed, p2: StripeIntent): Any = Unit
        @JvmStatic fun b(p0: FinancialConnectionsSession, p1: StripeIntent): Any = Unit
    }
}
