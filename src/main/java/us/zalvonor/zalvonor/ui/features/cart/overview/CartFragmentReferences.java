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

/**
 * A two-argument reference whose invoke casts both boxed arguments to Integer before calling
 * updateQuantity; an argument of another type throws ClassCastException.
 */
final class QuantityChangedReference extends FunctionReferenceImpl implements Function2 {
    QuantityChangedReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        // The values pass unchanged to FunctionReferenceImpl, which keeps the receiver that invoke
        // later casts to CartFragment.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object productId, Object quantity) {
        ((CartFragment) getBoundReceiver()).updateQuantity((Integer) productId, (Integer) quantity);
        // Kotlin callers expect Unit, so invoke returns its singleton instead of null.
        return Unit.INSTANCE;
    }
}

/**
 * A no-argument reference that opens the fragment's note screen.
 */
final class NoteClickedReference extends FunctionReferenceImpl implements Function0 {
    NoteClickedReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((CartFragment) getBoundReceiver()).openCartNote();
        return Unit.INSTANCE;
    }
}

/**
 * A one-argument reference that casts the argument to Boolean for updateCheckoutState.
 */
final class GiftCheckedChangedReference extends FunctionReferenceImpl implements Function1 {
    GiftCheckedChangedReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object checked) {
        ((CartFragment) getBoundReceiver()).updateCheckoutState((Boolean) checked);
        return Unit.INSTANCE;
    }
}
