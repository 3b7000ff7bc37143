/*
 * Holds the activity-level dependency graph for MainActivity, layered on the app-wide
 * AppComponent. The constructor creates one factory per fragment screen, then a chain of cached
 * providers. Each provider is built from ones created just before it, so the order of construction
 * matters. inject fills MainActivity's injector and activity-result bus. createAndroidInjector
 * maps each injectable class to its factory, and the other create methods build new objects from
 * the providers on every call.
 */
package obfuscated;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import us.zalvonor.zalvonor.core.messaging.FirebasePushNotificationService;
import us.zalvonor.zalvonor.core.models.purchase.PurchaseEnvModel;
import us.zalvonor.zalvonor.core.network.AmazonService;
import us.zalvonor.zalvonor.ui.MainActivity;
import us.zalvonor.zalvonor.ui.base.navdrawer.MenuItemDelegate;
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

public final class ActivityComponent implements ComponentBinder {
    /**
     * One FragmentFactory exists per screen, each made with this component and a case number. The
     * number decides what the factory builds, and createAndroidInjector registers each factory
     * under its fragment class.
     */
    public final FragmentFactory checkoutOverviewFactory;

    public final FragmentFactory checkoutCompleteFactory;

    public final FragmentFactory checkoutPaymentFactory;

    public final FragmentFactory checkoutShippingFactory;

    public final FragmentFactory standingOptionFactory;

    public final FragmentFactory splashFactory;

    public final FragmentFactory selectFrameFactory;

    public final FragmentFactory frameCategoryFactory;

    public final FragmentFactory cropViewFactory;

    public final FragmentFactory frameDetailsFactory;

    public final FragmentFactory faqFactory;

    public final FragmentFactory cartFactory;

    public final FragmentFactory surveyFactory;

    public final FragmentFactory orderHistoryFactory;

    public final FragmentFactory cartNoteFactory;

    public final FragmentFactory accessibilityStatementFactory;

    /**
     * The app-wide component. The constructor, the injector map and createZalvonorService all read its
     * shared providers.
     */
    public final AppComponent parent;

    /**
     * Set during field initialisation, before the constructor body runs.
     */
    public final ActivityComponent self = this;

    public final Provider<MenuItemDelegate> navDrawerDelegateProvider;

    public final Provider<ActivityResultBus> activityResultBusProvider;

    /**
     * Holds the MainActivity passed in. Four ContextServiceFactory providers read from it using case
     * numbers 0 to 3.
     */
    public final Provider<MainActivity> mainActivityInstance;

    public final Provider<MainActivity> activityProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<MainActivity> navigationProvider;

    /**
     * An ActivityValueFactory over resourcesProvider with case 3; regionAlertModelFactoryProvider uses case 0 over the same
     * provider.
     */
    public final ActivityValueFactory alertModelFactoryProvider;

    public final AlertUtilFactory alertUtilProvider;

    public final RepositoryFactory zalvonorServiceProvider;

    public final ActivityValueFactory regionAlertModelFactoryProvider;

    public ActivityComponent(AppComponent appComponent, MainActivity mainActivity) {
        this.parent = appComponent;
        // Case numbers 0 to 15 are each used exactly once: frameDetails through
        // accessibilityStatement take 0 to 6, and the checkout screens onward take 7 to 15. A new
        // screen needs a number that is not taken yet.
        this.checkoutOverviewFactory = new FragmentFactory(this, 7);
        this.checkoutCompleteFactory = new FragmentFactory(this, 8);
        this.checkoutPaymentFactory = new FragmentFactory(this, 9);
        this.checkoutShippingFactory = new FragmentFactory(this, 10);
        this.standingOptionFactory = new FragmentFactory(this, 11);
        this.splashFactory = new FragmentFactory(this, 12);
        this.selectFrameFactory = new FragmentFactory(this, 13);
        this.frameCategoryFactory = new FragmentFactory(this, 14);
        this.cropViewFactory = new FragmentFactory(this, 15);
        this.frameDetailsFactory = new FragmentFactory(this, 0);
        this.faqFactory = new FragmentFactory(this, 1);
        this.cartFactory = new FragmentFactory(this, 2);
        this.surveyFactory = new FragmentFactory(this, 3);
        this.orderHistoryFactory = new FragmentFactory(this, 4);
        this.cartNoteFactory = new FragmentFactory(this, 5);
        this.accessibilityStatementFactory = new FragmentFactory(this, 6);
        // mainActivityInstance must be assigned before the ContextServiceFactory providers that read it, so
        // this order has to stay as it is.
        this.activityResultBusProvider = DoubleCheck.provider((Provider) new ServiceFactory(0));
        this.mainActivityInstance = InstanceFactory.create(mainActivity);
        this.activityProvider = DoubleCheck.provider((Provider) new ContextServiceFactory(mainActivityInstance, 1));
        this.resourcesProvider = DoubleCheck.provider((Provider) new ContextServiceFactory(mainActivityInstance, 2));
        this.navigationProvider = DoubleCheck.provider((Provider) new ContextServiceFactory(mainActivityInstance, 3));
        this.alertModelFactoryProvider = new ActivityValueFactory(resourcesProvider, 3);
        ActivityValueFactory activityHolderProvider = new ActivityValueFactory(activityProvider, 5);
        // alertUtilProvider reaches the activity through activityHolderProvider. zalvonorServiceProvider takes eleven
        // AppComponent values in the exact order RepositoryFactory's constructor lists them.
        this.alertUtilProvider = new AlertUtilFactory(0, activityHolderProvider);
        ActivityValueFactory frameCatalogProvider = new ActivityValueFactory(appComponent.appContextHolderProvider, 2);
        this.zalvonorServiceProvider = new RepositoryFactory(appComponent.checkoutProvider, appComponent.userRepositoryProvider, appComponent.deviceIdentifierProvider, appComponent.cartManagerProvider, appComponent.sessionManagerProvider, frameCatalogProvider, appComponent.paymentsManagerProvider, appComponent.storageProvider, appComponent.purchaseEnvProvider, appComponent.eventLoggerFactory, appComponent.applicationProvider);
        this.regionAlertModelFactoryProvider = new ActivityValueFactory(resourcesProvider, 0);
        Provider regionNavigationProvider = DoubleCheck.provider(new ContextServiceFactory(mainActivityInstance, 0));
        // Built only after activityProvider, alertUtilProvider, zalvonorServiceProvider, regionAlertModelFactoryProvider and
        // regionNavigationProvider exist. It is local, so it reaches the rest of the graph only
        // through navDrawerDelegateProvider.
        Provider userRegionChangeServiceProvider = DoubleCheck.provider(new UserRegionChangeServiceFactory(activityProvider, appComponent.userRepositoryProvider, alertUtilProvider, zalvonorServiceProvider, regionAlertModelFactoryProvider, regionNavigationProvider));
        // Created last because it consumes alertModelFactoryProvider, alertUtilProvider, userRegionChangeServiceProvider
        // and navigationProvider.
        this.navDrawerDelegateProvider = DoubleCheck.provider(new MenuItemDelegateFactory(appComponent.applicationProvider, activityProvider, alertModelFactoryProvider, alertUtilProvider, appComponent.userRepositoryProvider, userRegionChangeServiceProvider, navigationProvider, appComponent.deviceIdentifierProvider));
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        // Any argument that is not a MainActivity throws ClassCastException here.
        MainActivity mainActivity = ((MainActivity) componentCallbacks);
        // A new injector and its class map are built on every inject call.
        mainActivity.injector = createAndroidInjector();
        mainActivity.activityResultBus = activityResultBusProvider.get();
        mainActivity.navDrawerDelegate = navDrawerDelegateProvider.get();
        createZalvonorService();
    }

    /**
     * Returns a new AlertModelFactory on each call, using the Resources from resourcesProvider.
     */
    public AlertModelFactory createAlertModelFactory() {
        return new AlertModelFactory(resourcesProvider.get());
    }

    /**
     * Returns a new AlertUtil on each call. Its AlertActivityHolder carries the Activity from
     * activityProvider.
     */
    public AlertUtil createAlertUtil() {
        AlertUtil alertUtil = new AlertUtil();
        AlertActivityHolder activityHolder = new AlertActivityHolder();
        activityHolder.activity = activityProvider.get();
        alertUtil.activityHolder = activityHolder;
        return alertUtil;
    }

    public AndroidInjector createAndroidInjector() {
        // 19 equals the number of put calls below: three app-level entries plus sixteen fragment
        // factories. Keep it in step when entries are added or removed.
        ImmutableMap.Builder<Class<?>, Provider<? extends ComponentBinderFactory>> injectorFactories = ImmutableMap.builderWithExpectedSize(19);
        Class<MainActivity> mainActivity = MainActivity.class;
        AppComponent appComponent = this.parent;
        // MainActivity and two service classes are keyed to AppComponent providers rather than to
        // this component's factories.
        injectorFactories.put(mainActivity, appComponent.mainActivityBinderProvider);
        injectorFactories.put(AmazonService.class, appComponent.amazonServiceBinderProvider);
        injectorFactories.put(FirebasePushNotificationService.class, appComponent.pushServiceBinderProvider);
        injectorFactories.put(CheckoutOverviewFragment.class, this.checkoutOverviewFactory);
        injectorFactories.put(CheckoutCompleteFragment.class, this.checkoutCompleteFactory);
        injectorFactories.put(CheckoutPaymentFragment.class, this.checkoutPaymentFactory);
        injectorFactories.put(CheckoutShippingFragment.class, this.checkoutShippingFactory);
        injectorFactories.put(StandingOptionFragment.class, this.standingOptionFactory);
        injectorFactories.put(SplashFragment.class, this.splashFactory);
        injectorFactories.put(SelectFrameFragment.class, this.selectFrameFactory);
        injectorFactories.put(FrameCategoryFragment.class, this.frameCategoryFactory);
        injectorFactories.put(CropViewFragment.class, this.cropViewFactory);
        injectorFactories.put(FrameDetailsFragment.class, this.frameDetailsFactory);
        injectorFactories.put(FaqFragment.class, this.faqFactory);
        injectorFactories.put(CartFragment.class, this.cartFactory);
        injectorFactories.put(SurveyFragment.class, this.surveyFactory);
        injectorFactories.put(OrderHistoryFragment.class, this.orderHistoryFactory);
        injectorFactories.put(CartNoteFragment.class, this.cartNoteFactory);
        injectorFactories.put(AccessibilityStatementFragment.class, this.accessibilityStatementFactory);
        ImmutableMap factories = injectorFactories.buildOrThrow();
        // The injector receives the class map plus an empty ImmutableMap as its second argument.
        return new AndroidInjector(factories, ImmutableMap.of());
    }

    public ZalvonorService createZalvonorService() {
        // Each argument comes from the AppComponent provider of its type, for example
        // userRepositoryProvider for the UserRepository. A new event logger is also
        // created on every call.
        return new ZalvonorService(this.parent.checkoutProvider.get(), this.parent.userRepositoryProvider.get(), this.parent.deviceIdentifierProvider.get(), this.parent.cartManagerProvider.get(), this.parent.sessionManagerProvider.get(), new FrameCatalog(this.parent.appContextHolderProvider.get()), this.parent.paymentsManagerProvider.get(), this.parent.storageProvider.get(), this.parent.purchaseEnvProvider.get(), this.parent.createEventLogger(), this.parent.application);
    }
}
