/*
 * Injects fields into fourteen fragment types, choosing the type by an integer kind fixed when the
 * injector is built. inject casts the incoming ComponentCallbacks to the fragment class for that
 * kind. It then assigns the fragment's fields from two sources: appComponent (providers and event
 * logger creation) and activityComponent (providers and helper factories). Most
 * branches first set the same base group of fields and then add fragment-specific collaborators,
 * often presenters assembled by hand from several provider values. Nothing is kept between calls,
 * so every inject call builds new wrapper objects such as ErrorFactory and TaggedValue for that
 * one fragment.
 */
package obfuscated

import android.content.ComponentCallbacks
import us.zalvonor.zalvonor.ui.features.cart.note.CartNoteFragment
import us.zalvonor.zalvonor.ui.features.cart.overview.CartFragment
import us.zalvonor.zalvonor.ui.features.checkout.CheckoutCompleteFragment
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewFragment
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewPresenter
import us.zalvonor.zalvonor.ui.features.checkout.payment.CheckoutPaymentFragment
import us.zalvonor.zalvonor.ui.features.checkout.shipping.CheckoutShippingFragment
import us.zalvonor.zalvonor.ui.features.cropview.CropViewFragment
import us.zalvonor.zalvonor.ui.features.faq.FaqFragment
import us.zalvonor.zalvonor.ui.features.faq.FaqPresenter
import us.zalvonor.zalvonor.ui.features.framedetails.FrameDetailsFragment
import us.zalvonor.zalvonor.ui.features.framesize.FrameCategoryFragment
import us.zalvonor.zalvonor.ui.features.orderhistory.OrderHistoryFragment
import us.zalvonor.zalvonor.ui.features.standingoption.StandingOptionFragment
import us.zalvonor.zalvonor.ui.features.survey.SurveyFragment
import us.zalvonor.zalvonor.ui.features.webview.AccessibilityStatementFragment

/**
 * Both components and the kind are fixed at construction, so one instance injects exactly one
 * fragment type, and handling several types takes one instance per kind.
 */
class FragmentInjector(
	val appComponent: AppComponent,
	val activityComponent: ActivityComponent,
	val kind: Int
) : ComponentBinder
{
	// kind selects which fragment type the callbacks are injected as
	override fun inject(callbacks: ComponentCallbacks)
	{
		// Values 0 through 12 each select a fragment class, and every other value, negatives
		// included, falls to the SurveyFragment branch. If callbacks is not an instance of the
		// selected class, the cast throws ClassCastException before any field is assigned.
		when (this.kind) {
			0 -> {
				// AccessibilityStatementFragment receives only the base group of fields; most
				// later branches repeat this exact sequence and then append their own assignments.
				val fragment = callbacks as AccessibilityStatementFragment
				val activityComponent = this.activityComponent
				// androidInjector, eventLogger and activityHelper come straight from
				// factory methods called during this injection; this code keeps no result between
				// calls.
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				// The helper and resources fetched just above go into a new ErrorFactory, so each
				// injected fragment gets its own ErrorFactory instance.
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				// navigationHost is a new TaggedValue built from the tag 21 and the value currently
				// supplied by navigationProvider.
				fragment.navigationHost = TaggedValue(21, navigationHost)
				// secondEventLogger comes from a second createEventLogger call and does
				// not reuse the value given to eventLogger, so whether both fields hold
				// one object depends on that method.
				fragment.secondEventLogger = appComponent.createEventLogger()
				// The holder is constructed with 13 and false, and its activity is filled in
				// before it is handed to the fragment.
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
			}
			1 -> {
				val fragment = callbacks as CartFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				val sessionManager1 = appComponent.sessionManagerProvider.get()
				val secondAlertModelFactory = activityComponent.createAlertModelFactory()
				val secondResources = activityComponent.resourcesProvider.get()
				// CartFragment's errorFactory is built again here from a fresh helper and resources,
				// replacing the one of the base group.
				fragment.errorFactory = ErrorFactory(secondAlertModelFactory, secondResources)
				fragment.cartService = appComponent.cartServiceProvider.get()
				val cartHelper = appComponent.cartHelperProvider.get()
				// cartManager is read again from the cartManagerProvider provider that already filled it in
				// the base group.
				fragment.cartManager = appComponent.cartManagerProvider.get()
				// CartNoteStorage is created without arguments, and its context is assigned from
				// appContextHolderProvider before the fragment receives it.
				val cartNoteStorage = CartNoteStorage()
				cartNoteStorage.preferences = appComponent.appContextHolderProvider.get()
				fragment.cartNoteStorage = cartNoteStorage
				fragment.zalvonorService = activityComponent.createZalvonorService()
			}
			2 -> {
				val fragment = callbacks as CartNoteFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				fragment.zalvonorService = activityComponent.createZalvonorService()
				// Built the same way as in the CartFragment branch, so each fragment gets its own
				// CartNoteStorage.
				val cartNoteStorage = CartNoteStorage()
				cartNoteStorage.preferences = appComponent.appContextHolderProvider.get()
				fragment.cartNoteStorage = cartNoteStorage
			}
			3 -> {
				val fragment = callbacks as CheckoutCompleteFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				// After the base group, CheckoutCompleteFragment takes three more appComponent
				// values: sessionManager from sessionManagerProvider, analytics and userRepository.
				fragment.sessionManager = appComponent.sessionManagerProvider.get()
				fragment.analytics = appComponent.analyticsProvider.get()
				fragment.userRepository = appComponent.userRepositoryProvider.get()
			}
			4 -> {
				val fragment = callbacks as CheckoutOverviewFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				// Unlike the base group, activityHelper is assembled here by hand as an AlertUtil
				// whose holder is an AlertActivityHolder carrying the current activity.
				val alertUtil = AlertUtil()
				val alertActivityHolder = AlertActivityHolder()
				alertActivityHolder.activity = activityComponent.activityProvider.get()
				alertUtil.activityHolder = alertActivityHolder
				fragment.activityHelper = alertUtil
				val resources = activityComponent.resourcesProvider.get()
				// This errorFactory wraps an AlertModelFactory built from resources instead of the
				// createAlertModelFactory result that other branches use.
				val alertModelFactory = AlertModelFactory(resources)
				val errorResources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, errorResources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				val zalvonorService = activityComponent.createZalvonorService()
				val cartService = appComponent.cartServiceProvider.get()
				// The presenter gets its own TaggedValue and AlertModelFactory, separate from
				// the ones already assigned to the fragment.
				val presenterActivityHolder = TaggedValue(13, false)
				presenterActivityHolder.activity = activityComponent.activityProvider.get()
				val alertResources = activityComponent.resourcesProvider.get()
				val presenterAlertModelFactory = AlertModelFactory(alertResources)
				val presenterResources = activityComponent.resourcesProvider.get()
				val shippingRepository = appComponent.shippingRepositoryProvider.get()
				val delegateSessionManager = appComponent.sessionManagerProvider.get()
				val cartManager = appComponent.cartManagerProvider.get()
				// MultiRoleDelegate combines a sessionManagerProvider value with a cartManagerProvider value, and a
				// further cartManagerProvider value goes to the presenter as its last argument.
				val delegate = MultiRoleDelegate(delegateSessionManager, cartManager)
				val presenterCartManager = appComponent.cartManagerProvider.get()
				// The arguments follow the constructor's order: zalvonor service, cartServiceProvider value,
				// activity holder, alert model factory, resources, shippingRepositoryProvider value, delegate and
				// cart manager.
				fragment.presenter = CheckoutOverviewPresenter(zalvonorService, cartService, presenterActivityHolder, presenterAlertModelFactory, presenterResources, shippingRepository, delegate, presenterCartManager)
				val sessionManager2 = appComponent.sessionManagerProvider.get()
			}
			5 -> {
				val fragment = callbacks as CheckoutPaymentFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				// The payment presenter is a CheckoutPaymentPresenter filled in two steps:
				// paymentsManager here, and processor once the PaymentProcessor below is fully set
				// up.
				val paymentPresenter = CheckoutPaymentPresenter()
				paymentPresenter.paymentsManager = appComponent.paymentsManagerProvider.get()
				val paymentsManager = appComponent.paymentsManagerProvider.get()
				val logger = appComponent.createEventLogger()
				val userRepository = appComponent.userRepositoryProvider.get()
				val sessionManager1 = appComponent.sessionManagerProvider.get()
				activityComponent.createAlertUtil()
				activityComponent.createAlertModelFactory()
				appComponent.createEventLogger()
				// PaymentProcessor is configured by property assignment, and its paymentsService
				// is a PaymentMethodRepository built from a payments manager value and a newly created event
				// logger.
				val processor = PaymentProcessor()
				processor.cartService = appComponent.cartServiceProvider.get()
				processor.paymentsManager = appComponent.paymentsManagerProvider.get()
				val processorPaymentsManager = appComponent.paymentsManagerProvider.get()
				val paymentsLogger = appComponent.createEventLogger()
				processor.paymentsService = PaymentMethodRepository(processorPaymentsManager, paymentsLogger)
				val sessionManager2 = appComponent.sessionManagerProvider.get()
				processor.resources = activityComponent.resourcesProvider.get()
				processor.appLogger = appComponent.createEventLogger()
				val photoState = appComponent.photoStateProvider.get()
				// processor is attached only after every property of processor is set, and paymentPresenter becomes the
				// fragment's presenter right after that.
				paymentPresenter.processor = processor
				val photoState1 = appComponent.photoStateProvider.get()
				fragment.presenter = paymentPresenter
				fragment.paymentsManager = appComponent.paymentsManagerProvider.get()
				fragment.userManager = appComponent.userRepositoryProvider.get()
				val sessionManager3 = appComponent.sessionManagerProvider.get()
				// inputUtils receives a new InputUtils(17), and cardBrandIcons below receives a new
				// CardBrandIcons(9); both are constructed here rather than taken from a
				// component.
				val inputUtils = InputUtils(17)
				val userRepository1 = appComponent.userRepositoryProvider.get()
				fragment.inputUtils = inputUtils
				// alertUtil and alertModelFactory take fresh results from createAlertUtil and
				// createAlertModelFactory, separate from the base activityHelper and
				// errorFactory.
				fragment.alertUtil = activityComponent.createAlertUtil()
				fragment.alertModelFactory = activityComponent.createAlertModelFactory()
				fragment.cardBrandIcons = CardBrandIcons(9)
			}
			6 -> {
				val fragment = callbacks as CheckoutShippingFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				// ShippingFlow becomes the presenter, with its userRepository taken from
				// userRepositoryProvider. activityHolder then gets a second TaggedValue, replacing the
				// one of the base group.
				val shippingFlow = ShippingFlow()
				shippingFlow.userRepository = appComponent.userRepositoryProvider.get()
				fragment.presenter = shippingFlow
				val newActivityHolder = TaggedValue(13, false)
				newActivityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = newActivityHolder
				val inputUtils = InputUtils(17)
				val userRepository = appComponent.userRepositoryProvider.get()
				fragment.inputUtils = inputUtils
			}
			7 -> {
				val fragment = callbacks as CropViewFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				val photoState = appComponent.photoStateProvider.get()
				val cropState = appComponent.cropStateProvider.get()
				// The use case nests a second CropUseCase. The outer one takes photoStateProvider,
				// cropStateProvider and the inner case, while the inner one takes cartManagerProvider, cropStateProvider and
				// photoStateProvider in that order, and each value is fetched separately.
				val cropUseCase = CropUseCase(
					appComponent.photoStateProvider.get(),
					appComponent.cropStateProvider.get(),
					CropUseCase(
						appComponent.cartManagerProvider.get(),
						appComponent.cropStateProvider.get(),
						appComponent.photoStateProvider.get()))
				val presenterCartManager = appComponent.cartManagerProvider.get()
				// The presenter receives the photoStateProvider and cropStateProvider values fetched before the
				// use case was built, not the ones passed into it.
				fragment.presenter = CropViewPresenter(photoState, cropState, cropUseCase, presenterCartManager)
				fragment.cropTracker = CropTracker(9)
			}
			8 -> {
				// FaqFragment skips the base group and is assigned only eventLogger and
				// a presenter. The presenter's repository is set by property after FaqPresenter is
				// created.
				val fragment = callbacks as FaqFragment
				val activityComponent = this.activityComponent
				activityComponent.createAlertUtil()
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.eventLogger = this.appComponent.createEventLogger()
				val activity = activityComponent.activityProvider.get()
				val faqPresenter = FaqPresenter()
				faqPresenter.zalvonorService = activityComponent.createZalvonorService()
				fragment.presenter = faqPresenter
			}
			9 -> {
				val fragment = callbacks as FrameCategoryFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				fragment.zalvonorService = activityComponent.createZalvonorService()
				// The value for preferences is reached through the activity component's
				// parent rather than directly through appComponent.
				val appContextHolder = activityComponent.parent.appContextHolderProvider.get()
				fragment.frameCatalog = FrameCatalog(appContextHolder)
				val sessionManager1 = appComponent.sessionManagerProvider.get()
				// frameDetailsHolder is a new FrameDetailsHolder(6), and its componentRef is set from
				// appComponent's selfReference before the fragment receives it.
				val frameDetailsHolder = FrameDetailsHolder(6)
				val sessionManager2 = appComponent.sessionManagerProvider.get()
				frameDetailsHolder.componentRef = appComponent.selfReference
				fragment.frameDetailsHolder = frameDetailsHolder
				fragment.cropState = appComponent.cropStateProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
			}
			10 -> {
				// FrameDetailsFragment also skips the base group and receives only
				// eventLogger and a viewModel taken from the cartManagerProvider provider.
				val fragment = callbacks as FrameDetailsFragment
				val activityComponent = this.activityComponent
				activityComponent.createAlertUtil()
				val navigationHost = activityComponent.navigationProvider.get()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				val activity = activityComponent.activityProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.viewModel = appComponent.cartManagerProvider.get()
			}
			11 -> {
				val fragment = callbacks as OrderHistoryFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				// OrderHistoryFragment adds a viewModelFactory from appComponent and, in
				// retryErrorFactory, another ErrorFactory built from a fresh helper and resources.
				fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get()
				val retryAlertModelFactory = activityComponent.createAlertModelFactory()
				val retryResources = activityComponent.resourcesProvider.get()
				fragment.retryErrorFactory = ErrorFactory(retryAlertModelFactory, retryResources)
			}
			12 -> {
				val fragment = callbacks as StandingOptionFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				val userRepository = appComponent.userRepositoryProvider.get()
				val cartService = appComponent.cartServiceProvider.get()
				val cartManager = appComponent.cartManagerProvider.get()
				val presenterAlertModelFactory = activityComponent.createAlertModelFactory()
				val presenterResources = activityComponent.resourcesProvider.get()
				val presenterErrorFactory = ErrorFactory(presenterAlertModelFactory, presenterResources)
				// FrameStylePresenter gets its own ErrorFactory, separate from the fragment's
				// errorFactory, together with userRepositoryProvider, cartServiceProvider and cartManagerProvider values.
				fragment.frameStylePresenter = FrameStylePresenter(userRepository, cartService, cartManager, presenterErrorFactory)
			}
			else -> {
				// Reached for any kind outside 0 to 12. Beyond the base group, SurveyFragment gets
				// zalvonorService, sessionManager from sessionManagerProvider, and retryErrorFactory as a further
				// ErrorFactory.
				val fragment = callbacks as SurveyFragment
				val activityComponent = this.activityComponent
				fragment.androidInjector = activityComponent.createAndroidInjector()
				val appComponent = this.appComponent
				fragment.eventLogger = appComponent.createEventLogger()
				fragment.activityHelper = activityComponent.createAlertUtil()
				val alertModelFactory = activityComponent.createAlertModelFactory()
				val resources = activityComponent.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(alertModelFactory, resources)
				val navigationHost = activityComponent.navigationProvider.get()
				fragment.navigationHost = TaggedValue(21, navigationHost)
				fragment.secondEventLogger = appComponent.createEventLogger()
				val activityHolder = TaggedValue(13, false)
				activityHolder.activity = activityComponent.activityProvider.get()
				fragment.activityHolder = activityHolder
				fragment.navOptions = appComponent.navOptionsProvider.get()
				fragment.navDrawerDelegate = activityComponent.navDrawerDelegateProvider.get()
				fragment.cartHelper = appComponent.cartHelperProvider.get()
				val sessionManager = appComponent.sessionManagerProvider.get()
				fragment.cartManager = appComponent.cartManagerProvider.get()
				fragment.zalvonorService = activityComponent.createZalvonorService()
				fragment.sessionManager = appComponent.sessionManagerProvider.get()
				val retryAlertModelFactory = activityComponent.createAlertModelFactory()
				val retryResources = activityComponent.resourcesProvider.get()
				fragment.retryErrorFactory = ErrorFactory(retryAlertModelFactory, retryResources)
			}
		}
	}
}
