/*
 * Builds the application's object graph once, in the constructor, by creating every provider and
 * factory in dependency order and wiring each into the ones that consume it. injectApplication
 * then hands parts of that graph to the application instance, and createEventLogger
 * builds an event logger from the same shared providers. Providers such as userRepositoryProvider,
 * sessionManagerProvider and cartManagerProvider are passed to many consumers, so those consumers share them. View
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
    public final IndexedProvider mainActivityBinderProvider;
    public final IndexedProvider amazonServiceBinderProvider;
    public final IndexedProvider pushServiceBinderProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<CropState> cropStateProvider;
    public final Provider<ZalvonorApplication> applicationProvider;
    public final Provider<TransferUtility> transferUtilityProvider;
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final Provider<ContextService> contextServiceProvider;
    public final ServiceFactory appsFlyerProvider;
    public final Provider<AppContextHolder> appContextHolderProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<AnalyticsProvider> analyticsProvider;
    public final StoreFactory eventLoggerFactory;
    public final Provider<UploadManager> uploadManagerProvider;
    public final Provider<CartManager> cartManagerProvider;
    public final Provider<ProcessedPhotoStateHolder> photoStateProvider;
    public final Provider<MainViewModel> mainViewModelProvider;
    public final ServiceFactory loggingInterceptorProvider;
    public final ClientFactory okHttpClientProvider;
    public final ServiceFactory callAdapterFactoryProvider;
    public final Provider<CheckoutRepository> checkoutProvider;
    public final Provider<String> deviceIdentifierProvider;
    public final Provider<Storage> storageProvider;
    public final Provider<PaymentsManager> paymentsManagerProvider;
    public final Provider<PurchaseEnvModel> purchaseEnvProvider;
    public final Provider<NavOptions> navOptionsProvider;
    public final Provider<CartHelper> cartHelperProvider;
    public final Provider<CartService> cartServiceProvider;
    public final Provider<ShippingRepository> shippingRepositoryProvider;
    public final IndexedFactory orderHistoryViewModelProvider;
    public final Provider<ViewModelProviderFactory> viewModelFactoryProvider;
    public final Provider<ViewModelStore> viewModelStoreProvider;

    public AppComponent(CoreModule coreModule, EmptyMarker appModule, ServiceModule serviceModule, NetworkModule networkModule, ZalvonorApplication application) {
        this.application = application;
        this.appModule = appModule;
        this.coreModule = coreModule;
        // These three are built with indexes 0 to 2 and a reference to this component. They are
        // later put into the map that injectApplication gives the application.
        this.mainActivityBinderProvider = new IndexedProvider(0, this);
        this.amazonServiceBinderProvider = new IndexedProvider(1, this);
        this.pushServiceBinderProvider = new IndexedProvider(2, this);
        this.sessionManagerProvider = DoubleCheck.provider((Provider) new ServiceFactory(8, appModule));
        this.cropStateProvider = DoubleCheck.provider((Provider) new ServiceFactory(5, appModule));
        this.applicationProvider = InstanceFactory.create(application);
        // Providers kept only in locals, such as this one, contentResolverProvider, cartStateProvider, httpCacheProvider,
        // cartApiProvider and shippingApiProvider, are passed straight into their single consumer and are
        // not reachable outside the constructor.
        Provider clientConfigurationProvider = SingleCheck.provider(new IndexedFactory(1, networkModule));
        this.transferUtilityProvider = DoubleCheck.provider((Provider) new ClientFactory(networkModule, applicationProvider, clientConfigurationProvider, 0));
        // firebaseAnalyticsProvider, contextServiceProvider and contentResolverProvider use the same ContextServiceFactory class
        // over coreModule and applicationProvider. They differ only in the trailing int: 7, 4 and 5.
        this.firebaseAnalyticsProvider = DoubleCheck.provider((Provider) new ContextServiceFactory(coreModule, applicationProvider, 7));
        this.contextServiceProvider = DoubleCheck.provider((Provider) new ContextServiceFactory(coreModule, applicationProvider, 4));
        this.appsFlyerProvider = new ServiceFactory(1, coreModule);
        this.appContextHolderProvider = DoubleCheck.provider((Provider) new ContextServiceFactory(appModule, applicationProvider, 9));
        this.gsonProvider = SingleCheck.provider((Provider) new ServiceFactory(9, serviceModule));
        Provider contentResolverProvider = SingleCheck.provider(new ContextServiceFactory(coreModule, applicationProvider, 5));
        // Order matters from here on, because each factory receives providers that must already
        // exist. For example, userRepositoryProvider needs appContextHolderProvider, gsonProvider and
        // contentResolverProvider, and analyticsProvider then needs userRepositoryProvider, so moving a line above its
        // inputs breaks the wiring.
        this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryFactory(appModule, appContextHolderProvider, gsonProvider, contentResolverProvider));
        this.analyticsProvider = DoubleCheck.provider((Provider) new RepositoryFactory(appModule, applicationProvider, firebaseAnalyticsProvider, contextServiceProvider, appsFlyerProvider, userRepositoryProvider));
        // eventLoggerFactory is kept unwrapped and is passed both to uploadManagerProvider and later to the
        // order history factory, so both receive the same factory instance.
        this.eventLoggerFactory = new StoreFactory(analyticsProvider, sessionManagerProvider);
        this.uploadManagerProvider = DoubleCheck.provider((Provider) new ModuleFactory(appModule, applicationProvider, transferUtilityProvider, eventLoggerFactory));
        Provider cartStateProvider = DoubleCheck.provider(new CoreModuleFactory(coreModule, 1));
        this.cartManagerProvider = DoubleCheck.provider((Provider) new DependentFactory(appModule, cartStateProvider));
        this.photoStateProvider = DoubleCheck.provider((Provider) new ServiceFactory(7, appModule));
        this.mainViewModelProvider = DoubleCheck.provider(new MainViewModelFactory(sessionManagerProvider, cropStateProvider, uploadManagerProvider, userRepositoryProvider, cartManagerProvider, photoStateProvider));
        this.loggingInterceptorProvider = new ServiceFactory(10, serviceModule);
        Provider httpCacheProvider = DoubleCheck.provider(new ContextServiceFactory(serviceModule, applicationProvider, 10));
        this.okHttpClientProvider = new ClientFactory(serviceModule, loggingInterceptorProvider, httpCacheProvider, 2);
        this.callAdapterFactoryProvider = new ServiceFactory(11, serviceModule);
        // checkoutProvider, and cartApiProvider and shippingApiProvider below, are built from the same four
        // inputs and differ only in the final selector: 1, 0 and 2.
        this.checkoutProvider = DoubleCheck.provider((Provider) new ModuleFactory(serviceModule, okHttpClientProvider, callAdapterFactoryProvider, gsonProvider, 1));
        this.deviceIdentifierProvider = DoubleCheck.provider((Provider) new ServiceFactory(2, coreModule));
        this.storageProvider = DoubleCheck.provider((Provider) new ServiceFactory(4, appModule));
        this.paymentsManagerProvider = DoubleCheck.provider((Provider) new RepositoryFactory(appModule, applicationProvider, appContextHolderProvider, userRepositoryProvider, gsonProvider, storageProvider));
        this.purchaseEnvProvider = DoubleCheck.provider((Provider) new IndexedFactory(2, serviceModule));
        this.navOptionsProvider = DoubleCheck.provider((Provider) new CoreModuleFactory(coreModule, 0));
        this.cartHelperProvider = DoubleCheck.provider((Provider) new ServiceFactory(3, appModule));
        Provider cartApiProvider = DoubleCheck.provider(new ModuleFactory(serviceModule, okHttpClientProvider, callAdapterFactoryProvider, gsonProvider, 0));
        // This and frameCatalogFactory are separate DependentFactory instances over the same
        // appContextHolderProvider, distinguished only by 1 and 2.
        DependentFactory cartNoteStorageFactory = new DependentFactory(appContextHolderProvider, 1);
        this.cartServiceProvider = DoubleCheck.provider(new CartServiceFactory(serviceModule, cartApiProvider, userRepositoryProvider, cartHelperProvider, gsonProvider, photoStateProvider, paymentsManagerProvider, cartManagerProvider, purchaseEnvProvider, cartNoteStorageFactory));
        Provider shippingApiProvider = DoubleCheck.provider(new ModuleFactory(serviceModule, okHttpClientProvider, callAdapterFactoryProvider, gsonProvider, 2));
        this.shippingRepositoryProvider = DoubleCheck.provider((Provider) new StoreFactory(serviceModule, shippingApiProvider, userRepositoryProvider));
        DependentFactory frameCatalogFactory = new DependentFactory(appContextHolderProvider, 2);
        ZalvonorServiceFactory zalvonorServiceFactory = new ZalvonorServiceFactory(checkoutProvider, userRepositoryProvider, deviceIdentifierProvider, cartManagerProvider, sessionManagerProvider, frameCatalogFactory, paymentsManagerProvider, storageProvider, purchaseEnvProvider, eventLoggerFactory, applicationProvider);
        this.orderHistoryViewModelProvider = new IndexedFactory(3, zalvonorServiceFactory);
        // The map is keyed by view model class, so registering another view model means adding a
        // put for its class and provider before the map is passed to ViewModelProviderFactory.
        LinkedHashMap viewModelProviders = new LinkedHashMap<>(2);
        Preconditions.checkNotNull(orderHistoryViewModelProvider, "provider");
        viewModelProviders.put(OrderHistoryViewModel.class, orderHistoryViewModelProvider);
        ViewModelProviderFactory viewModelFactory = new ViewModelProviderFactory(viewModelProviders);
        this.viewModelFactoryProvider = DoubleCheck.provider((Provider) new IndexedFactory(4, viewModelFactory));
        this.viewModelStoreProvider = DoubleCheck.provider(ViewModelScopeUtils.INSTANCE);
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // The argument must be a ZalvonorApplication, or this cast throws ClassCastException.
        ZalvonorApplication app = (ZalvonorApplication) instance;
        app.injector = new AndroidInjector(ImmutableMap.of(MainActivity.class, this.mainActivityBinderProvider, AmazonService.class, this.amazonServiceBinderProvider, FirebasePushNotificationService.class, this.pushServiceBinderProvider), ImmutableMap.of());
        OrderStateCallbacks callbacks = new OrderStateCallbacks(1);
        // The main view model is fetched here, when the application is injected, and stored in the
        // callbacks object instead of being looked up later.
        callbacks.mainViewModel = this.mainViewModelProvider.get();
        app.activityCallbacks = callbacks;
    }

    public final EventLogger createEventLogger() {
        EventLogger eventLogger = new EventLogger();
        // The event logger receives the shared AnalyticsProvider instance and the shared
        // SessionManager.
        eventLogger.analytics = this.analyticsProvider.get();
        eventLogger.sessionManager = this.sessionManagerProvider.get();
        return eventLogger;
    }
}
