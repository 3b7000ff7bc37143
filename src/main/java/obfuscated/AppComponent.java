/*
 * Builds the application's object graph once, in the constructor, by creating every provider and
 * factory in dependency order and wiring each into the ones that consume it. injectApplication
 * then hands parts of that graph to the application instance, and createMainActivitySubcomponent
 * fills a per-activity child from the same shared providers. Providers such as sessionManager,
 * timeSource and cartStore are passed to many consumers, so those consumers share them. View
 * models are looked up by class through a map that holds only OrderHistoryViewModel.
 */
package obfuscated;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavOptions;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.LinkedHashMap;

import javax.inject.Provider;

import us.zalvonor.zalvonor.ZalvonorApplication;
import us.zalvonor.zalvonor.core.messaging.FirebasePushNotificationService;
import us.zalvonor.zalvonor.core.models.purchase.PurchaseEnvModel;
import us.zalvonor.zalvonor.core.network.AmazonService;
import us.zalvonor.zalvonor.core.network.cart.CartService;
import us.zalvonor.zalvonor.ui.MainActivity;
import us.zalvonor.zalvonor.ui.features.orderhistory.OrderHistoryViewModel;

public final class AppComponent implements ComponentBinder {
    public final AppComponent selfReference = this;
    public final ZalvonorApplication application;
    public final EmptyMarker appModule;
    public final CoreModule coreModule;
    public final IndexedProvider settingsProvider;
    public final IndexedProvider packageNameProvider;
    public final IndexedProvider eventsTransportProvider;
    public final Provider<NavigationController> timeSource;
    public final Provider<FrameRepository> clockProvider;
    public final Provider<ZalvonorApplication> scopeProvider;
    public final Provider<TransferUtility> repositoryProvider;
    public final Provider<FirebaseAnalytics> paymentRepository;
    public final Provider<ContextService> authRepository;
    public final ServiceFactory cacheProvider;
    public final Provider<AppContextHolder> userProfileProvider;
    public final Provider<Gson> preferencesProvider;
    public final Provider<OrderRepository> sessionManager;
    public final Provider<AnalyticsProvider> orderRepository;
    public final StoreFactory orderStoreFactory;
    public final Provider<ImageLoader> orderSyncer;
    public final Provider<CartManager> cartStore;
    public final Provider<ProcessedPhotoStateHolder> networkMonitor;
    public final Provider<MainViewModel> mainViewModelProvider;
    public final ServiceFactory stripeEntryPoint;
    public final ClientFactory factoryProvider;
    public final ServiceFactory remoteConfigProvider;
    public final Provider<CheckoutRepository> checkoutProvider;
    public final Provider<String> paymentProvider;
    public final Provider<Storage> dispatcherProvider;
    public final Provider<PaymentsManager> catalogProvider;
    public final Provider<PurchaseEnvModel> localeProvider;
    public final Provider<NavOptions> sharedPreferencesProvider;
    public final Provider<CartHelper> randomProvider;
    public final Provider<CartService> homeProvider;
    public final Provider<ShippingRepository> favoritesFactoryProvider;
    public final IndexedFactory orderHistoryProvider;
    public final Provider<ViewModelProviderFactory> viewModelFactoryProvider;
    public final Provider<ViewModelStore> registryProvider;

    public AppComponent(CoreModule coreModule, EmptyMarker appModule, ServiceModule serviceModule, NetworkModule networkModule, ZalvonorApplication application) {
        this.application = application;
        this.appModule = appModule;
        this.coreModule = coreModule;
        // These three are built with indexes 0 to 2 and a reference to this component. They are
        // later put into the map that injectApplication gives the application.
        this.settingsProvider = new IndexedProvider(0, this);
        this.packageNameProvider = new IndexedProvider(1, this);
        this.eventsTransportProvider = new IndexedProvider(2, this);
        this.timeSource = DoubleCheck.provider((Provider) new ServiceFactory(8, appModule));
        this.clockProvider = DoubleCheck.provider((Provider) new ServiceFactory(5, appModule));
        this.scopeProvider = InstanceFactory.create(application);
        // Providers kept only in locals, such as this one, storeProvider, prov, depProvider,
        // catalogProv and favoritesProv, are passed straight into their single consumer and are
        // not reachable outside the constructor.
        Provider modulesProv = SingleCheck.provider(new IndexedFactory(1, networkModule));
        this.repositoryProvider = DoubleCheck.provider((Provider) new ClientFactory(networkModule, scopeProvider, modulesProv, 0));
        // paymentRepository, authRepository and storeProvider use the same ServiceFactory2 class
        // over coreModule and scopeProvider. They differ only in the trailing int: 7, 4 and 5.
        this.paymentRepository = DoubleCheck.provider((Provider) new ServiceFactory2(coreModule, scopeProvider, 7));
        this.authRepository = DoubleCheck.provider((Provider) new ServiceFactory2(coreModule, scopeProvider, 4));
        this.cacheProvider = new ServiceFactory(1, coreModule);
        this.userProfileProvider = DoubleCheck.provider((Provider) new ServiceFactory2(appModule, scopeProvider, 9));
        this.preferencesProvider = SingleCheck.provider((Provider) new ServiceFactory(9, serviceModule));
        Provider storeProvider = SingleCheck.provider((Provider) new ServiceFactory2(coreModule, scopeProvider, 5));
        // Order matters from here on, because each factory receives providers that must already
        // exist. For example, sessionManager needs userProfileProvider, preferencesProvider and
        // storeProvider, and orderRepository then needs sessionManager, so moving a line above its
        // inputs breaks the wiring.
        this.sessionManager = DoubleCheck.provider(new SessionFactory(appModule, userProfileProvider, preferencesProvider, storeProvider));
        this.orderRepository = DoubleCheck.provider((Provider) new RepositoryFactory(appModule, scopeProvider, paymentRepository, authRepository, cacheProvider, sessionManager));
        // orderStoreFactory is kept unwrapped and is passed both to orderSyncer and later to the
        // order history factory, so both receive the same factory instance.
        this.orderStoreFactory = new StoreFactory(orderRepository, timeSource);
        this.orderSyncer = DoubleCheck.provider((Provider) new ModuleFactory(appModule, scopeProvider, repositoryProvider, orderStoreFactory));
        Provider prov = DoubleCheck.provider(new CoreModuleFactory(coreModule, 1));
        this.cartStore = DoubleCheck.provider((Provider) new DependentFactory(appModule, prov));
        this.networkMonitor = DoubleCheck.provider((Provider) new ServiceFactory(7, appModule));
        this.mainViewModelProvider = DoubleCheck.provider(new MainViewModelFactory(timeSource, clockProvider, orderSyncer, sessionManager, cartStore, networkMonitor));
        this.stripeEntryPoint = new ServiceFactory(10, serviceModule);
        Provider depProvider = DoubleCheck.provider((Provider) new ServiceFactory2(serviceModule, scopeProvider, 10));
        this.factoryProvider = new ClientFactory(serviceModule, stripeEntryPoint, depProvider, 2);
        this.remoteConfigProvider = new ServiceFactory(11, serviceModule);
        // checkoutProvider, and catalogProv and favoritesProv below, are built from the same four
        // inputs and differ only in the final selector: 1, 0 and 2.
        this.checkoutProvider = DoubleCheck.provider((Provider) new ModuleFactory(serviceModule, factoryProvider, remoteConfigProvider, preferencesProvider, 1));
        this.paymentProvider = DoubleCheck.provider((Provider) new ServiceFactory(2, coreModule));
        this.dispatcherProvider = DoubleCheck.provider((Provider) new ServiceFactory(4, appModule));
        this.catalogProvider = DoubleCheck.provider((Provider) new RepositoryFactory(appModule, scopeProvider, userProfileProvider, sessionManager, preferencesProvider, dispatcherProvider));
        this.localeProvider = DoubleCheck.provider((Provider) new IndexedFactory(2, serviceModule));
        this.sharedPreferencesProvider = DoubleCheck.provider((Provider) new CoreModuleFactory(coreModule, 0));
        this.randomProvider = DoubleCheck.provider((Provider) new ServiceFactory(3, appModule));
        Provider catalogProv = DoubleCheck.provider(new ModuleFactory(serviceModule, factoryProvider, remoteConfigProvider, preferencesProvider, 0));
        // This and userProfileSvc3 are separate DependentFactory instances over the same
        // userProfileProvider, distinguished only by 1 and 2.
        DependentFactory userProfileSvc2 = new DependentFactory(userProfileProvider, 1);
        this.homeProvider = DoubleCheck.provider(new HomeFactory(serviceModule, catalogProv, sessionManager, randomProvider, preferencesProvider, networkMonitor, catalogProvider, cartStore, localeProvider, userProfileSvc2));
        Provider favoritesProv = DoubleCheck.provider(new ModuleFactory(serviceModule, factoryProvider, remoteConfigProvider, preferencesProvider, 2));
        this.favoritesFactoryProvider = DoubleCheck.provider((Provider) new StoreFactory(serviceModule, favoritesProv, sessionManager));
        DependentFactory userProfileSvc3 = new DependentFactory(userProfileProvider, 2);
        OrderHistoryViewModelFactory checkoutFactoryFactory = new OrderHistoryViewModelFactory(checkoutProvider, sessionManager, paymentProvider, cartStore, timeSource, userProfileSvc3, catalogProvider, dispatcherProvider, localeProvider, orderStoreFactory, scopeProvider);
        this.orderHistoryProvider = new IndexedFactory(3, checkoutFactoryFactory);
        // The map is keyed by view model class, so registering another view model means adding a
        // put for its class and provider before the map is passed to ViewModelProviderFactory.
        LinkedHashMap modulesProvider = new LinkedHashMap<>(2);
        IndexedFactory oh = orderHistoryProvider;
        Preconditions.checkNotNull(oh, "provider");
        modulesProvider.put(OrderHistoryViewModel.class, oh);
        ViewModelProviderFactory bu = new ViewModelProviderFactory(modulesProvider);
        this.viewModelFactoryProvider = DoubleCheck.provider((Provider) new IndexedFactory(4, bu));
        this.registryProvider = DoubleCheck.provider(ViewModelScopeUtils.INSTANCE);
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // The argument must be a ZalvonorApplication, or this cast throws ClassCastException.
        ZalvonorApplication app = (ZalvonorApplication) instance;
        app.injector = new AndroidInjector(ImmutableMap.of(MainActivity.class, this.settingsProvider, AmazonService.class, this.packageNameProvider, FirebasePushNotificationService.class, this.eventsTransportProvider), ImmutableMap.of());
        ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks(1);
        // The main view model is fetched here, when the application is injected, and stored in the
        // callbacks object instead of being looked up later.
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModelProvider.get();
        callbacks.mainViewModel = mainViewModel;
        app.activityCallbacks = callbacks;
    }

    public final MainActivitySubcomponent createMainActivitySubcomponent() {
        MainActivitySubcomponent mainActivitySubcomponent = new MainActivitySubcomponent();
        // The subcomponent receives the shared orderRepository instance cast to SurveyRepository,
        // so that provider must yield a SurveyRepository or this cast fails.
        AnalyticsProvider surveyRepository = (AnalyticsProvider) this.orderRepository.get();
        mainActivitySubcomponent.surveyRepository = surveyRepository;
        NavigationController navigationController = (NavigationController) this.timeSource.get();
        mainActivitySubcomponent.navigationController = navigationController;
        return mainActivitySubcomponent;
    }
}
