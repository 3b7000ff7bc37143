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

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;

import us.zalvonor.zalvonor.ZalvonorApplication;
import us.zalvonor.zalvonor.ui.features.orderhistory.OrderHistoryViewModel;

public final class AppComponent implements ComponentBinder {
    public final AppComponent selfReference = this;
    public final ZalvonorApplication application;
    public final EmptyMarker appModule;
    public final HJ coreModule;
    public final IndexedProvider settingsProvider;
    public final IndexedProvider packageNameProvider;
    public final IndexedProvider eventsTransportProvider;
    public final n70 timeSource;
    public final n70 clockProvider;
    public final OK scopeProvider;
    public final n70 repositoryProvider;
    public final n70 paymentRepository;
    public final n70 authRepository;
    public final ServiceFactory cacheProvider;
    public final n70 userProfileProvider;
    public final n70 preferencesProvider;
    public final n70 sessionManager;
    public final n70 orderRepository;
    public final StoreFactory orderStoreFactory;
    public final n70 orderSyncer;
    public final n70 cartStore;
    public final n70 networkMonitor;
    public final n70 mainViewModelProvider;
    public final ServiceFactory stripeEntryPoint;
    public final ClientFactory factoryProvider;
    public final ServiceFactory remoteConfigProvider;
    public final n70 checkoutProvider;
    public final n70 paymentProvider;
    public final n70 dispatcherProvider;
    public final n70 catalogProvider;
    public final n70 localeProvider;
    public final n70 sharedPreferencesProvider;
    public final n70 randomProvider;
    public final n70 homeProvider;
    public final n70 favoritesFactoryProvider;
    public final IndexedFactory orderHistoryProvider;
    public final n70 viewModelFactoryProvider;
    public final n70 registryProvider;

    public AppComponent(HJ coreModule, EmptyMarker appModule, ServiceModule serviceModule, NetworkModule networkModule, ZalvonorApplication application) {
        this.application = application;
        this.appModule = appModule;
        this.coreModule = coreModule;
        // These three are built with indexes 0 to 2 and a reference to this component. They are
        // later put into the map that injectApplication gives the application.
        this.settingsProvider = new IndexedProvider(0, this);
        this.packageNameProvider = new IndexedProvider(1, this);
        this.eventsTransportProvider = new IndexedProvider(2, this);
        this.timeSource = Lu.b(new ServiceFactory(8, appModule));
        this.clockProvider = Lu.b(ImageFromSource.INSTANCE);
        this.scopeProvider = OK.a(application);
        // Providers kept only in locals, such as this one, storeProvider, prov, depProvider,
        // catalogProv and favoritesProv, are passed straight into their single consumer and are
        // not reachable outside the constructor.
        n70 modulesProv = Vf0.a(new IndexedFactory(1, networkModule));
        this.repositoryProvider = Lu.b(new ClientFactory(networkModule, scopeProvider, modulesProv, 0));
        // paymentRepository, authRepository and storeProvider use the same ServiceFactory2 class
        // over coreModule and scopeProvider. They differ only in the trailing int: 7, 4 and 5.
        this.paymentRepository = Lu.b(new ServiceFactory2(coreModule, scopeProvider, 7));
        this.authRepository = Lu.b(new ServiceFactory2(coreModule, scopeProvider, 4));
        this.cacheProvider = new ServiceFactory(1, coreModule);
        this.userProfileProvider = Lu.b(new ServiceFactory2(appModule, scopeProvider, 9));
        this.preferencesProvider = Vf0.a(new ServiceFactory(9, serviceModule));
        n70 storeProvider = Vf0.a(new ServiceFactory2(coreModule, scopeProvider, 5));
        // Order matters from here on, because each factory receives providers that must already
        // exist. For example, sessionManager needs userProfileProvider, preferencesProvider and
        // storeProvider, and orderRepository then needs sessionManager, so moving a line above its
        // inputs breaks the wiring.
        this.sessionManager = Lu.b(new SessionFactory(appModule, userProfileProvider, preferencesProvider, storeProvider));
        this.orderRepository = Lu.b(new RepositoryFactory(appModule, scopeProvider, paymentRepository, authRepository, cacheProvider, sessionManager));
        // orderStoreFactory is kept unwrapped and is passed both to orderSyncer and later to the
        // order history factory, so both receive the same factory instance.
        this.orderStoreFactory = new StoreFactory(orderRepository, timeSource);
        this.orderSyncer = Lu.b(new ModuleFactory(appModule, scopeProvider, repositoryProvider, orderStoreFactory));
        n70 prov = Lu.b(new CoreModuleFactory(coreModule, 1));
        this.cartStore = Lu.b(new DependentFactory(appModule, prov));
        this.networkMonitor = Lu.b(new ServiceFactory(7, appModule));
        this.mainViewModelProvider = Lu.b(new MainViewModelFactory(timeSource, clockProvider, orderSyncer, sessionManager, cartStore, networkMonitor));
        this.stripeEntryPoint = new ServiceFactory(10, serviceModule);
        n70 depProvider = Lu.b(new ServiceFactory2(serviceModule, scopeProvider, 10));
        this.factoryProvider = new ClientFactory(serviceModule, stripeEntryPoint, depProvider, 2);
        this.remoteConfigProvider = new ServiceFactory(11, serviceModule);
        // checkoutProvider, and catalogProv and favoritesProv below, are built from the same four
        // inputs and differ only in the final selector: 1, 0 and 2.
        this.checkoutProvider = Lu.b(new ModuleFactory(serviceModule, factoryProvider, remoteConfigProvider, preferencesProvider, 1));
        this.paymentProvider = Lu.b(new ServiceFactory(2, coreModule));
        this.dispatcherProvider = Lu.b(DispatcherFactory.INSTANCE);
        this.catalogProvider = Lu.b(new RepositoryFactory(appModule, scopeProvider, userProfileProvider, sessionManager, preferencesProvider, dispatcherProvider));
        this.localeProvider = Lu.b(new IndexedFactory(2, serviceModule));
        this.sharedPreferencesProvider = Lu.b(new CoreModuleFactory(coreModule, 0));
        this.randomProvider = Lu.b(RandomFactory.INSTANCE);
        n70 catalogProv = Lu.b(new ModuleFactory(serviceModule, factoryProvider, remoteConfigProvider, preferencesProvider, 0));
        // This and userProfileSvc3 are separate DependentFactory instances over the same
        // userProfileProvider, distinguished only by 1 and 2.
        DependentFactory userProfileSvc2 = new DependentFactory(userProfileProvider, 1);
        this.homeProvider = Lu.b(new HomeFactory(serviceModule, catalogProv, sessionManager, randomProvider, preferencesProvider, networkMonitor, catalogProvider, cartStore, localeProvider, userProfileSvc2));
        n70 favoritesProv = Lu.b(new ModuleFactory(serviceModule, factoryProvider, remoteConfigProvider, preferencesProvider, 2));
        this.favoritesFactoryProvider = Lu.b(new StoreFactory(serviceModule, favoritesProv, sessionManager));
        DependentFactory userProfileSvc3 = new DependentFactory(userProfileProvider, 2);
        OrderHistoryViewModelFactory checkoutFactoryFactory = new OrderHistoryViewModelFactory(checkoutProvider, sessionManager, paymentProvider, cartStore, timeSource, userProfileSvc3, catalogProvider, dispatcherProvider, localeProvider, orderStoreFactory, scopeProvider);
        this.orderHistoryProvider = new IndexedFactory(3, checkoutFactoryFactory);
        // The map is keyed by view model class, so registering another view model means adding a
        // put for its class and provider before the map is passed to bU.
        LinkedHashMap modulesProvider = new LinkedHashMap<>(2);
        IndexedFactory oh = orderHistoryProvider;
        Lw0.c(oh, "provider");
        modulesProvider.put(OrderHistoryViewModel.class, oh);
        bU bu = new bU(modulesProvider);
        this.viewModelFactoryProvider = Lu.b(new IndexedFactory(4, bu));
        this.registryProvider = Lu.b(ViewModelScopeUtils.INSTANCE);
    }

    @Override
    public final void injectApplication(ComponentCallbacks instance) {
        // The argument must be a ZalvonorApplication, or this cast throws ClassCastException.
        ZalvonorApplication app = (ZalvonorApplication) instance;
        app.injector = new wu(ImmutableMap.f(this.settingsProvider, this.packageNameProvider, this.eventsTransportProvider), ImmutableMap.c());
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
        SurveyRepository surveyRepository = (SurveyRepository) this.orderRepository.get();
        mainActivitySubcomponent.surveyRepository = surveyRepository;
        NavigationController navigationController = (NavigationController) this.timeSource.get();
        return mainActivitySubcomponent;
    }
}
