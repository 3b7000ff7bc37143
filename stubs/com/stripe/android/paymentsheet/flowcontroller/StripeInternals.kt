// Stands in for internals of Stripe's Android SDK that the app's merged lambda classes name
// (the types they cast to, the helpers they call). No job of the app reaches those branches,
// so each helper does nothing and returns Unit.
package com.stripe.android.paymentsheet.flowcontroller

class FlowControllerViewModel
class FlowControllerConfigurationHandler {
    class ConfigureRequest
}
class DefaultFlowController {
    class State
    companion object {
        @JvmStatic fun d(p0: DefaultFlowController.State): Any = Unit
    }
}
