// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import androidx.lifecycle.LifecycleOwner

class PollingViewModel
fun e(p0: PollingViewModel, p1: LifecycleOwner, p2: Any?): Any = Unit
