/*
 * Adapts three static ChallengeFragment callbacks to a single Function1 type. kind selects which
 * callback invoke calls, and the argument is cast to a String, a Unit or a ChallengeRequestResult.
 */
package obfuscated;

import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeFragmentCallback implements Function1 {
    public final int kind;
    public final ChallengeFragment fragment;

    public ChallengeFragmentCallback(ChallengeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        // Any kind other than 0 or 1 takes the ChallengeRequestResult branch.
        switch (kind) {
            case 0:
                return ChallengeFragment.s(fragment, (String) argument);
            case 1:
                return ChallengeFragment.w(fragment, (Unit) argument);
            default:
                return ChallengeFragment.p(fragment, (ChallengeRequestResult) argument);
        }
    }
}
