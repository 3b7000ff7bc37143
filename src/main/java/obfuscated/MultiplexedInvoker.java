/*
 * Packs several deferred zero-argument calls into one Function0, picked by a kind code and fed
 * from three untyped argument slots. Each kind casts the slots to the types its target expects, so
 * the constructor caller must put the right objects in the right order. Most kinds forward
 * straight to a library helper. Kind 2 clears pending navigation transitions itself.
 */
package obfuscated;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import com.stripe.android.core.networking.DefaultStripeNetworkClient;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.utils.StateFlowsKt;

import java.io.File;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiplexedInvoker implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Always builds kind 2. The transition parameter is not stored; only the state holder, logger
     * and fragment are kept for invoke.
     */
    public MultiplexedInvoker(NavBackStackEntry transition, NavStateHolder stateHolder, FragmentNavigatorLogger logger, Fragment fragment) {
        this.kind = 2;
        this.firstArg = stateHolder;
        this.secondArg = logger;
        this.thirdArg = fragment;
    }

    /**
     * General form: the slots are stored as given and cast only when invoke runs, so a wrong type
     * surfaces as ClassCastException at that point.
     */
    public MultiplexedInvoker(Object arg0, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.firstArg = arg0;
        this.secondArg = arg1;
        this.thirdArg = arg2;
    }

    /**
     * The case chosen by kind fixes how the three slots are cast, and the result is whatever the
     * target call returns.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.a((BaseSheetViewModel) this.firstArg, (PaymentMethodMetadata) this.secondArg, (CustomerStateHolder) this.thirdArg);
            case 1:
                return DefaultStripeNetworkClient.a((DefaultStripeNetworkClient) this.firstArg, (StripeRequest) this.secondArg, (File) this.thirdArg);
            case 2:
                // Walks the current list of entries in the state holder's transition flow and
                // marks each one complete, logging each step at verbose level only when logging is
                // enabled.
                NavStateHolder stateHolder = (NavStateHolder) this.firstArg;
                Iterator iterator = ((Iterable) ((kotlinx.coroutines.flow.MutableStateFlow) stateHolder.getTransitionsInProgress())
                        .getValue()).iterator();
                while (iterator.hasNext()) {
                    NavBackStackEntry transition = (NavBackStackEntry) iterator.next();
                    ((FragmentNavigatorLogger) this.secondArg).getClass();
                    if (FragmentNavigatorLogger.isLoggable()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + transition + " due to fragment " + ((Fragment) this.thirdArg) + " viewmodel being cleared");
                    }
                    stateHolder.markTransitionComplete(transition);
                }
                // Always returns Unit because this case is run only for its side effects.
                return Unit.INSTANCE;
            case 3:
                return InputAddressScreenKt.c((InputAddressViewModel) this.firstArg, (ScopeProvider) this.secondArg, (ScopeProvider) this.thirdArg);
            case 4:
                ScopeProvider scopeProvider = (ScopeProvider) this.firstArg;
                return ManageScreenUIKt.d(scopeProvider, (ManageScreenInteractor) this.secondArg, (DisplayableSavedPaymentMethod) this.thirdArg);
            default:
                // Any kind not handled above lands here. The first slot is the Function2 and the
                // second and third are the two StripePlacement values, passed in that order.
                StripePlacement placement = (StripePlacement) this.secondArg;
                return StateFlowsKt.b((Function2) this.firstArg, placement, (StripePlacement) this.thirdArg);
        }
    }
}
