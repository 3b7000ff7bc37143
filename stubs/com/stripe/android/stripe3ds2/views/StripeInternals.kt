// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.stripe3ds2.views

import android.graphics.Bitmap
import android.widget.ImageView
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData

class ChallengeFragment {
    companion object {
        @JvmStatic fun s(p0: ChallengeFragment, p1: String): Any = Unit
        @JvmStatic fun w(p0: ChallengeFragment, p1: Unit): Any = Unit
        @JvmStatic fun p(p0: ChallengeFragment, p1: ChallengeRequestResult): Any = Unit
        @JvmStatic fun k(p0: ImageView, p1: Bitmap): Any = Unit
    }
}
class ChallengeZoneSelectView {
    companion object {
        @JvmStatic fun a(p0: ChallengeResponseData.ChallengeSelectOption): Any = Unit
    }
}
