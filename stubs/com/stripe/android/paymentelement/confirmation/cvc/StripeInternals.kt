// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentelement.confirmation.cvc

import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher

class CvcRecollectionConfirmationDefinition {
    companion object {
        @JvmStatic fun a(p0: CvcRecollectionLauncher, p1: ConfirmationDefinition.Parameters, p2: CvcRecollectionData): Any = Unit
    }
}
