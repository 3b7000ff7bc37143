/*
 * Creates a dependency binder for one fragment screen, chosen by a fixed kind code. Each call
 * builds a fresh FragmentInjector or SpecialComponentBinder from the same app-level and
 * activity-level components. The kind code decides both which fragment class the instance is cast
 * to and which numeric variant the binder is built with, so the factory and the fragment it serves
 * must agree.
 */
package obfuscated;

import android.content.ComponentCallbacks;

import us.zalvonor.zalvonor.ui.features.cart.note.CartNoteFragment;
import us.zalvonor.zalvonor.ui.features.cart.overview.CartFragment;
import us.zalvonor.zalvonor.ui.features.checkout.CheckoutCompleteFragment;
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewFragment;
import us.zalvonor.zalvonor.ui.features.checkout.payment.CheckoutPaymentFragment;
import us.zalvonor.zalvonor.ui.features.checkout.shipping.CheckoutShippingFragment;
import us.zalvonor.zalvonor.ui.features.cropview.CropViewFragment;
import us.zalvonor.zalvonor.ui.features.faq.FaqFragment;
import us.zalvonor.zalvonor.ui.features.framedetails.FrameDetailsFragment;
import us.zalvonor.zalvonor.ui.features.framesize.FrameCategoryFragment;
import us.zalvonor.zalvonor.ui.features.orderhistory.OrderHistoryFragment;
import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment;
import us.zalvonor.zalvonor.ui.features.splash.SplashFragment;
import us.zalvonor.zalvonor.ui.features.standingoption.StandingOptionFragment;
import us.zalvonor.zalvonor.ui.features.survey.SurveyFragment;
import us.zalvonor.zalvonor.ui.features.webview.AccessibilityStatementFragment;

public final class FragmentBinderFactory implements ComponentBinderFactory {
    /**
     * Kind code set at construction: 0 to 14 select a specific fragment, and any other value falls
     * through to the survey branch.
     */
    public final int $kind;
    /**
     * Despite its name, this holds the AppComponent, which is handed unchanged to every binder
     * built here.
     */
    public final AppComponent repository;
    /**
     * Holds the ActivityComponent, which is passed beside the AppComponent to every binder.
     */
    public final ActivityComponent navigator;

    public FragmentBinderFactory(AppComponent appComponent, ActivityComponent activityComponent, int i) {
        this.$kind = i;
        this.repository = appComponent;
        this.navigator = activityComponent;
    }

    @Override
    public final ComponentBinder bind(ComponentCallbacks instance) {
        SpecialComponentBinder specialComponentBinder;
        SpecialComponentBinder specialComponentBinder2;
        FragmentInjector fragmentInjector3;
        SplashFragment fragment;
        SurveyFragment fragmentSurvey;
        FragmentInjector fragmentInjector4;
        StandingOptionFragment fragment2;
        SelectFrameFragment selectFrame;
        OrderHistoryFragment fragment3;
        FragmentInjector fragmentInjector6;
        FrameDetailsFragment fragment4;
        FragmentInjector fragmentInjector7;
        FrameCategoryFragment fragment5;
        FragmentInjector fragmentInjector8;
        FaqFragment fragment6;
        FragmentInjector fragmentInjector9;
        CropViewFragment cropView;
        FragmentInjector fragmentInjector10;
        CheckoutShippingFragment checkoutShipping;
        FragmentInjector fragmentInjector11;
        CheckoutPaymentFragment checkoutPayment;
        FragmentInjector fragmentInjector12;
        CheckoutOverviewFragment checkoutOverview;
        FragmentInjector fragmentInjector13;
        CheckoutCompleteFragment checkoutComplete;
        FragmentInjector fragmentInjector14;
        CartNoteFragment cartNote;
        FragmentInjector fragmentInjector15;
        CartFragment cart;
        FragmentInjector fragmentInjector16;
        AccessibilityStatementFragment accessibilityStatement;
        FragmentInjector fragmentInjector17;
        // Kinds 0 to 11 pass their own value to FragmentInjector. Kinds 12 and 13 use
        // SpecialComponentBinder with 0 and 1. FragmentInjector numbering then resumes, so kind 14
        // maps to 12 and the default to 13. Changing one mapping therefore means checking the
        // numbering in the binder classes too.
        switch (this.$kind) {
            case 0:
                accessibilityStatement = (AccessibilityStatementFragment) instance;
                fragmentInjector17 = new FragmentInjector(this.repository, this.navigator, 0);
                return fragmentInjector17;
            case 1:
                cart = (CartFragment) instance;
                fragmentInjector16 = new FragmentInjector(this.repository, this.navigator, 1);
                return fragmentInjector16;
            case 2:
                cartNote = (CartNoteFragment) instance;
                fragmentInjector15 = new FragmentInjector(this.repository, this.navigator, 2);
                return fragmentInjector15;
            case 3:
                checkoutComplete = (CheckoutCompleteFragment) instance;
                fragmentInjector14 = new FragmentInjector(this.repository, this.navigator, 3);
                return fragmentInjector14;
            case 4:
                checkoutOverview = (CheckoutOverviewFragment) instance;
                fragmentInjector13 = new FragmentInjector(this.repository, this.navigator, 4);
                return fragmentInjector13;
            case 5:
                checkoutPayment = (CheckoutPaymentFragment) instance;
                fragmentInjector12 = new FragmentInjector(this.repository, this.navigator, 5);
                return fragmentInjector12;
            case 6:
                checkoutShipping = (CheckoutShippingFragment) instance;
                fragmentInjector11 = new FragmentInjector(this.repository, this.navigator, 6);
                return fragmentInjector11;
            case 7:
                cropView = (CropViewFragment) instance;
                fragmentInjector10 = new FragmentInjector(this.repository, this.navigator, 7);
                return fragmentInjector10;
            case 8:
                fragment6 = (FaqFragment) instance;
                fragmentInjector9 = new FragmentInjector(this.repository, this.navigator, 8);
                return fragmentInjector9;
            case 9:
                fragment5 = (FrameCategoryFragment) instance;
                fragmentInjector8 = new FragmentInjector(this.repository, this.navigator, 9);
                return fragmentInjector8;
            case 10:
                fragment4 = (FrameDetailsFragment) instance;
                fragmentInjector7 = new FragmentInjector(this.repository, this.navigator, 10);
                return fragmentInjector7;
            case 11:
                fragment3 = (OrderHistoryFragment) instance;
                fragmentInjector6 = new FragmentInjector(this.repository, this.navigator, 11);
                return fragmentInjector6;
            case 12:
                selectFrame = (SelectFrameFragment) instance;
                // Selecting a frame uses SpecialComponentBinder variant 0 rather than a
                // FragmentInjector.
                specialComponentBinder2 = new SpecialComponentBinder(this.repository, this.navigator, 0);
                return specialComponentBinder2;
            case 13:
                fragment = (SplashFragment) instance;
                specialComponentBinder = new SpecialComponentBinder(this.repository, this.navigator, 1);
                return specialComponentBinder;
            case 14:
                fragment2 = (StandingOptionFragment) instance;
                // FragmentInjector indices skip the two special kinds, so kind 14 becomes index 12
                // here.
                fragmentInjector4 = new FragmentInjector(this.repository, this.navigator, 12);
                return fragmentInjector4;
            default:
                // Any unrecognised kind reaches this branch, so an out-of-range kind fails with
                // ClassCastException unless the instance really is a SurveyFragment.
                fragmentSurvey = (SurveyFragment) instance;
                fragmentInjector3 = new FragmentInjector(this.repository, this.navigator, 13);
                return fragmentInjector3;
        }
    }
}
