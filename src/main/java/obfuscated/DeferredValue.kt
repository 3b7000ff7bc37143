/*
 * Wraps one of five deferred computations behind a Function0, so the computation runs only when
 * invoke is called. kind picks the computation, and instance supplies its single input. Each branch
 * casts instance to the type it needs, so a mismatched pair fails with a ClassCastException at
 * call time rather than at construction.
 */
package obfuscated

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionViewModelFactory
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.m
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetKeyboardHandler
import com.stripe.android.uicore.utils.a

class DeferredValue(val kind: Int, val instance: Any?) : Function0<Any?> {

    /**
     * Runs the computation selected by [kind] on [instance].
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> a(instance as StateFlowHolder)
            1 -> {
                // Case 1 gathers the six managers of the main view model into one list, always in
                // the same order.
                val viewModel = instance as MainViewModel
                listOf(viewModel.cartManager, viewModel.cropManager,
                    viewModel.zalvonorUserManager, viewModel.sessionManager, viewModel.uploadManager,
                    viewModel.photoManager)
            }
            2 -> Stripe3ds2TransactionViewModelFactory.a(instance as Stripe3ds2TransactionContract.Args)
            3 -> StripeBottomSheetKeyboardHandler.a(instance as StripeBottomSheetKeyboardHandler)
            else -> m(instance as UpdatePaymentMethodInteractor)
        }
    }
}
