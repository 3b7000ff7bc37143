// Stands in for the card validity listener of Stripe's Android SDK (com.stripe.android.view).
package com.stripe.android.view

interface CardValidCallback {
    fun onInputChanged(isValid: Boolean, invalidFields: Set<Fields>)

    enum class Fields { Number, Expiry, Cvc, Postal }
}
