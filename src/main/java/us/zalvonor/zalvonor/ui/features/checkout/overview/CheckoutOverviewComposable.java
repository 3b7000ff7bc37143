/*
 * Compose content lambda that renders the checkout summary for a CheckoutOverviewFragment. Unless
 * recomposition can be skipped, it reads summaryLinesState and overviewState from the fragment's
 * presenter. It remembers a function reference to the presenter's onPromoCodeClicked and passes
 * all three to CommonUtils.renderCheckoutSummary.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import obfuscated.CommonUtils;
import androidx.compose.runtime.Composer;
import obfuscated.ComposerConstants;

public final class CheckoutOverviewComposable implements Function2 {
    public final CheckoutOverviewFragment fragment;

    public CheckoutOverviewComposable(CheckoutOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer scope = (Composer) composerArg;
        ComposerImpl composer;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // earlier output is reused.
        if ((((Integer) changedFlags).intValue() & 3) == 2 && (composer = (ComposerImpl) scope).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CheckoutOverviewFragment fragment = this.fragment;
            // requirePresenter is called three times, and all three results feed this one render.
            CheckoutOverviewPresenter summaryPresenter = fragment.requirePresenter();
            CheckoutOverviewPresenter overviewPresenter = fragment.requirePresenter();
            CheckoutOverviewPresenter clickPresenter = fragment.requirePresenter();
            ComposerImpl contentComposer = (ComposerImpl) scope;
            boolean presenterChanged = contentComposer.changed(clickPresenter);
            Object promoCodeClicked = contentComposer.rememberedValue();
            // the click callback is recreated only when the presenter changes
            if (presenterChanged || promoCodeClicked == ComposerConstants.empty) {
                // The leading 0 is the arity of onPromoCodeClicked()V, which matches the Function0
                // cast passed below.
                promoCodeClicked = new PromoCodeClickedReference(0, clickPresenter,
                        CheckoutOverviewPresenter.class, "onPromoCodeClicked", "onPromoCodeClicked()V", 0);
                contentComposer.updateRememberedValue(promoCodeClicked);
            }
            CommonUtils.renderCheckoutSummary(summaryPresenter.summaryLinesState,
                    overviewPresenter.overviewState, (Function0) promoCodeClicked, contentComposer, 0);
        }
        return Unit.INSTANCE;
    }
}
