/*
 * The bound function reference that CheckoutOverviewComposable makes to the presenter's promo-code
 * handler, in the form the Kotlin compiler gives it: a FunctionReferenceImpl on the presenter whose
 * invoke opens the promo-code dialog.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PromoCodeClickedReference extends FunctionReferenceImpl implements Function0 {
    PromoCodeClickedReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((CheckoutOverviewPresenter) getBoundReceiver()).showSubmitDialog();
        return Unit.INSTANCE;
    }
}
