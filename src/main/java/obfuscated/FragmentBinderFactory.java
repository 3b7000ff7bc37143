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
    public final int kind;
    /**
     * The AppComponent, which is handed unchanged to every binder
     * built here.
     */
    public final AppComponent appComponent;
    /**
     * Holds the ActivityComponent, which is passed beside the AppComponent to every binder.
     */
    public final ActivityComponent activityComponent;

    public FragmentBinderFactory(AppComponent appComponent, ActivityComponent activityComponent, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ComponentBinder bind(ComponentCallbacks instance) {
        SpecialComponentBinder splashBinder;
        SpecialComponentBinder selectFrameBinder;
        FragmentInjector surveyInjector;
        SplashFragment splash;
        SurveyFragment survey;
        FragmentInjector standingOptionInjector;
        StandingOptionFragment standingOption;
        SelectFrameFragment selectFrame;
        OrderHistoryFragment orderHistory;
        FragmentInjector orderHistoryInjector;
        FrameDetailsFragment frameDetails;
        FragmentInjector frameDetailsInjector;
        FrameCategoryFragment frameCategory;
        FragmentInjector frameCategoryInjector;
        FaqFragment faq;
        FragmentInjector faqInjector;
        CropViewFragment cropView;
        FragmentInjector cropViewInjector;
        CheckoutShippingFragment checkoutShipping;
        FragmentInjector checkoutShippingInjector;
        CheckoutPaymentFragment checkoutPayment;
        FragmentInjector checkoutPaymentInjector;
        CheckoutOverviewFragment checkoutOverview;
        FragmentInjector checkoutOverviewInjector;
        CheckoutCompleteFragment checkoutComplete;
        FragmentInjector checkoutCompleteInjector;
        CartNoteFragment cartNote;
        FragmentInjector cartNoteInjector;
        CartFragment cart;
        FragmentInjector cartInjector;
        AccessibilityStatementFragment accessibilityStatement;
        FragmentInjector accessibilityStatementInjector;
        // Kinds 0 to 11 pass their own value to FragmentInjector. Kinds 12 and 13 use
        // SpecialComponentBinder with 0 and 1. FragmentInjector numbering then resumes, so kind 14
        // maps to 12 and the default to 13. Changing one mapping therefore means checking the
        // numbering in the binder classes too.
        switch (this.kind) {
            case 0:
                accessibilityStatement = (AccessibilityStatementFragment) instance;
                accessibilityStatementInjector = new FragmentInjector(this.appComponent, this.activityComponent, 0);
                return accessibilityStatementInjector;
            case 1:
                cart = (CartFragment) instance;
                cartInjector = new FragmentInjector(this.appComponent, this.activityComponent, 1);
                return cartInjector;
            case 2:
                cartNote = (CartNoteFragment) instance;
                cartNoteInjector = new FragmentInjector(this.appComponent, this.activityComponent, 2);
                return cartNoteInjector;
            case 3:
                checkoutComplete = (CheckoutCompleteFragment) instance;
                checkoutCompleteInjector = new FragmentInjector(this.appComponent, this.activityComponent, 3);
                return checkoutCompleteInjector;
            case 4:
                checkoutOverview = (CheckoutOverviewFragment) instance;
                checkoutOverviewInjector = new FragmentInjector(this.appComponent, this.activityComponent, 4);
                return checkoutOverviewInjector;
            case 5:
                checkoutPayment = (CheckoutPaymentFragment) instance;
                checkoutPaymentInjector = new FragmentInjector(this.appComponent, this.activityComponent, 5);
                return checkoutPaymentInjector;
            case 6:
                checkoutShipping = (CheckoutShippingFragment) instance;
                checkoutShippingInjector = new FragmentInjector(this.appComponent, this.activityComponent, 6);
                return checkoutShippingInjector;
            case 7:
                cropView = (CropViewFragment) instance;
                cropViewInjector = new FragmentInjector(this.appComponent, this.activityComponent, 7);
                return cropViewInjector;
            case 8:
                faq = (FaqFragment) instance;
                faqInjector = new FragmentInjector(this.appComponent, this.activityComponent, 8);
                return faqInjector;
            case 9:
                frameCategory = (FrameCategoryFragment) instance;
                frameCategoryInjector = new FragmentInjector(this.appComponent, this.activityComponent, 9);
                return frameCategoryInjector;
            case 10:
                frameDetails = (FrameDetailsFragment) instance;
                frameDetailsInjector = new FragmentInjector(this.appComponent, this.activityComponent, 10);
                return frameDetailsInjector;
            case 11:
                orderHistory = (OrderHistoryFragment) instance;
                orderHistoryInjector = new FragmentInjector(this.appComponent, this.activityComponent, 11);
                return orderHistoryInjector;
            case 12:
                selectFrame = (SelectFrameFragment) instance;
                // Selecting a frame uses SpecialComponentBinder variant 0 rather than a
                // FragmentInjector.
                selectFrameBinder = new SpecialComponentBinder(this.appComponent, this.activityComponent, 0);
                return selectFrameBinder;
            case 13:
                splash = (SplashFragment) instance;
                splashBinder = new SpecialComponentBinder(this.appComponent, this.activityComponent, 1);
                return splashBinder;
            case 14:
                standingOption = (StandingOptionFragment) instance;
                // FragmentInjector indices skip the two special kinds, so kind 14 becomes index 12
                // here.
                standingOptionInjector = new FragmentInjector(this.appComponent, this.activityComponent, 12);
                return standingOptionInjector;
            default:
                // Any unrecognised kind reaches this branch, so an out-of-range kind fails with
                // ClassCastException unless the instance really is a SurveyFragment.
                survey = (SurveyFragment) instance;
                surveyInjector = new FragmentInjector(this.appComponent, this.activityComponent, 13);
                return surveyInjector;
        }
    }
}
