/*
 * The bound function references that CartOverviewComposable makes to CartFragment's handlers, in
 * the form the Kotlin compiler gives them: a FunctionReferenceImpl on the fragment whose invoke
 * calls the handler (quantity change, note, gift box).
 */
package us.zalvonor.zalvonor.ui.features.cart.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CartFragment$onCreateView$1$1$1$1$1 extends FunctionReferenceImpl implements Function2<Integer, Integer, Unit> {
    CartFragment$onCreateView$1$1$1$1$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Unit invoke(Integer productId, Integer quantity) {
        ((CartFragment) getBoundReceiver()).updateQuantity(productId, quantity);
        return Unit.INSTANCE;
    }
}

final class CartFragment$onCreateView$1$1$1$2$1 extends FunctionReferenceImpl implements Function0<Unit> {
    CartFragment$onCreateView$1$1$1$2$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Unit invoke() {
        ((CartFragment) getBoundReceiver()).openCartNote();
        return Unit.INSTANCE;
    }
}

final class CartFragment$onCreateView$1$1$1$3$1 extends FunctionReferenceImpl implements Function1<Boolean, Unit> {
    CartFragment$onCreateView$1$1$1$3$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Unit invoke(Boolean checked) {
        ((CartFragment) getBoundReceiver()).updateCheckoutState(checked);
        return Unit.INSTANCE;
    }
}
