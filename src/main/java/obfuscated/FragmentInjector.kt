/*
 * Injects fields into fourteen fragment types, choosing the type by an integer kind fixed when the
 * injector is built. inject casts the incoming ComponentCallbacks to the fragment class for that
 * kind. It then assigns the fragment's fields from two sources: appComponent (providers and main
 * activity subcomponent creation) and activityComponent (providers and helper factories). Most
 * branches first set the same base group of fields and then add fragment-specific collaborators,
 * often presenters assembled by hand from several provider values. Nothing is kept between calls,
 * so every inject call builds new wrapper objects such as ErrorFactory and TaggedProvider for that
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
				val c1 = this.activityComponent
				// fragmentFactories, mainActivityComponent and activityHelper come straight from
				// factory methods called during this injection; this code keeps no result between
				// calls.
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				// The helper and resources fetched just above go into a new ErrorFactory, so each
				// injected fragment gets its own ErrorFactory instance.
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				// provider is a new TaggedProvider built from the tag 21 and the value currently
				// supplied by navigationProvider.
				fragment.provider = TaggedProvider(21, mv)
				// mainComponent comes from a second createMainActivitySubcomponent call and does
				// not reuse the value given to mainActivityComponent, so whether both fields hold
				// one object depends on that method.
				fragment.mainComponent = b.createMainActivitySubcomponent()
				// The holder is constructed with 13 and false, and its activity is filled in
				// before it is handed to the fragment.
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
			}
			1 -> {
				val fragment = callbacks as CartFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				val ze1 = b.navigationControllerProvider.get()
				val t1 = c1.createAlertModelFactory()
				val resources1 = c1.resourcesProvider.get()
				// CartFragment's errorFactory is built again here from a fresh helper and resources,
				// replacing the one of the base group.
				fragment.errorFactory = ErrorFactory(t1, resources1)
				fragment.cartService = b.cartServiceProvider.get()
				val hg = b.cartHelperProvider.get()
				// cartManager is read again from the cartManagerProvider provider that already filled it in
				// the base group.
				fragment.cartManager = b.cartManagerProvider.get()
				// CartNoteStorage is created without arguments, and its context is assigned from
				// appContextHolderProvider before the fragment receives it.
				val gg = CartNoteStorage()
				gg.sharePreferencesService = b.appContextHolderProvider.get()
				fragment.cartNoteStorage = gg
				fragment.zalvonorService = c1.createZalvonorService()
			}
			2 -> {
				val fragment = callbacks as CartNoteFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				fragment.zalvonorService = c1.createZalvonorService()
				// Built the same way as in the CartFragment branch, so each fragment gets its own
				// CartNoteStorage.
				val gg = CartNoteStorage()
				gg.sharePreferencesService = b.appContextHolderProvider.get()
				fragment.cartNoteStorage = gg
			}
			3 -> {
				val fragment = callbacks as CheckoutCompleteFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				// After the base group, CheckoutCompleteFragment takes three more appComponent
				// values: sessionState from navigationControllerProvider, analytics and session.
				fragment.sessionState = b.navigationControllerProvider.get()
				fragment.analytics = b.analyticsProvider.get()
				fragment.session = b.orderRepositoryProvider.get()
			}
			4 -> {
				val fragment = callbacks as CheckoutOverviewFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				// Unlike the base group, activityHelper is assembled here by hand as an AlertUtil
				// whose holder is a ShareActivityHolder carrying the current activity.
				val x = AlertUtil()
				val yg = ShareActivityHolder()
				yg.activity = c1.activityProvider.get()
				x.activityHolder = yg
				fragment.activityHelper = x
				val resources = c1.resourcesProvider.get()
				// This errorFactory wraps an AlertModelFactory built from resources instead of the
				// createAlertModelFactory result that other branches use.
				val t = AlertModelFactory(resources)
				val resources1 = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources1)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				val rn = c1.createZalvonorService()
				val a1 = b.cartServiceProvider.get()
				// The presenter gets its own TaggedProvider and AlertModelFactory, separate from
				// the ones already assigned to the fragment.
				val d1 = TaggedProvider(13, false)
				d1.activity = c1.activityProvider.get()
				val containerView = c1.resourcesProvider.get()
				val t1 = AlertModelFactory(containerView)
				val resources2 = c1.resourcesProvider.get()
				val defaultViewModelCreationExtras2 = b.shippingRepositoryProvider.get()
				val ze1 = b.navigationControllerProvider.get()
				val ug = b.cartManagerProvider.get()
				// MultiRoleDelegate combines a navigationControllerProvider value with a cartManagerProvider value, and a
				// further cartManagerProvider value goes to the presenter as its last argument.
				val ot = MultiRoleDelegate(ze1, ug)
				val ug1 = b.cartManagerProvider.get()
				// The arguments follow the constructor's order: zalvonor service, cartServiceProvider value,
				// activity holder, alert model factory, resources, shippingRepositoryProvider value, delegate and
				// cart manager.
				fragment.presenter = CheckoutOverviewPresenter(rn, a1, d1, t1, resources2, defaultViewModelCreationExtras2, ot, ug1)
				val ze2 = b.navigationControllerProvider.get()
			}
			5 -> {
				val fragment = callbacks as CheckoutPaymentFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				// The payment presenter is a CheckoutPaymentState filled in two steps:
				// paymentsManager here, and processor once the PaymentProcessor below is fully set
				// up.
				val fi1 = CheckoutPaymentState()
				fi1.paymentsManager = b.paymentsManagerProvider.get()
				val t1 = b.paymentsManagerProvider.get()
				val mn = b.createMainActivitySubcomponent()
				val tn = b.orderRepositoryProvider.get()
				val ze1 = b.navigationControllerProvider.get()
				c1.createAlertUtil()
				c1.createAlertModelFactory()
				b.createMainActivitySubcomponent()
				// PaymentProcessor is configured by property assignment, and its paymentsService
				// is a PaymentMethodRepository built from a catalog value and a newly created main
				// activity subcomponent.
				val r = PaymentProcessor()
				r.cartService = b.cartServiceProvider.get()
				r.paymentsManager = b.paymentsManagerProvider.get()
				val t4 = b.paymentsManagerProvider.get()
				val mn2 = b.createMainActivitySubcomponent()
				r.paymentsService = PaymentMethodRepository(t4, mn2)
				val ze2 = b.navigationControllerProvider.get()
				r.resources = c1.resourcesProvider.get()
				r.appLogger = b.createMainActivitySubcomponent()
				val o = b.photoStateProvider.get()
				// processor is attached only after every property of r is set, and fi1 becomes the
				// fragment's presenter right after that.
				fi1.processor = r
				val o1 = b.photoStateProvider.get()
				fragment.presenter = fi1
				fragment.paymentsManager = b.paymentsManagerProvider.get()
				fragment.userManager = b.orderRepositoryProvider.get()
				val ze3 = b.navigationControllerProvider.get()
				// navigator receives a new InputUtils(17), and creditCardUtil below receives a new
				// CheckoutCompleteTracker(9); both are constructed here rather than taken from a
				// component.
				val pd = InputUtils(17)
				val tn1 = b.orderRepositoryProvider.get()
				fragment.navigator = pd
				// alertUtil and alertModelFactory take fresh results from createAlertUtil and
				// createAlertModelFactory, separate from the base activityHelper and
				// errorFactory.
				fragment.alertUtil = c1.createAlertUtil()
				fragment.alertModelFactory = c1.createAlertModelFactory()
				fragment.creditCardUtil = CheckoutCompleteTracker(9)
			}
			6 -> {
				val fragment = callbacks as CheckoutShippingFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				// ShippingFlow becomes the presenter, with its orderRepository taken from
				// orderRepositoryProvider. activityHolder then gets a second TaggedProvider, replacing the
				// one of the base group.
				val hi1 = ShippingFlow()
				hi1.orderRepository = b.orderRepositoryProvider.get()
				fragment.presenter = hi1
				val d1 = TaggedProvider(13, false)
				d1.activity = c1.activityProvider.get()
				fragment.activityHolder = d1
				val pd = InputUtils(17)
				val tn = b.orderRepositoryProvider.get()
				fragment.inputUtils = pd
			}
			7 -> {
				val fragment = callbacks as CropViewFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				val o = b.photoStateProvider.get()
				val hp1 = b.frameRepositoryProvider.get()
				// The use case nests a second CropUseCase. The outer one takes photoStateProvider,
				// frameRepositoryProvider and the inner case, while the inner one takes cartManagerProvider, frameRepositoryProvider and
				// photoStateProvider in that order, and each value is fetched separately.
				val s = CropUseCase(
					b.photoStateProvider.get(),
					b.frameRepositoryProvider.get(),
					CropUseCase(
						b.cartManagerProvider.get(),
						b.frameRepositoryProvider.get(),
						b.photoStateProvider.get()))
				val ug1 = b.cartManagerProvider.get()
				// The presenter receives the photoStateProvider and frameRepositoryProvider values fetched before the
				// use case was built, not the ones passed into it.
				fragment.presenter = CropViewPresenter(o, hp1, s, ug1)
				fragment.cropTracker = CropTracker(9)
			}
			8 -> {
				// FaqFragment skips the base group and is assigned only mainActivityComponent and
				// a presenter. The presenter's repository is set by property after FaqPresenter is
				// created.
				val fragment = callbacks as FaqFragment
				val c1 = this.activityComponent
				c1.createAlertUtil()
				val mv = c1.navigationProvider.get()
				fragment.mainActivityComponent = this.appComponent.createMainActivitySubcomponent()
				val activity = c1.activityProvider.get()
				val a1 = FaqPresenter()
				a1.repository = c1.createZalvonorService()
				fragment.presenter = a1
			}
			9 -> {
				val fragment = callbacks as FrameCategoryFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				fragment.presenter = c1.createZalvonorService()
				// The value for preferences is reached through the activity component's
				// parent rather than directly through appComponent.
				val xf = c1.parent.appContextHolderProvider.get()
				fragment.preferences = FrameCategoryPresenter(xf)
				val ze1 = b.navigationControllerProvider.get()
				// frameDetailsHolder is a new FrameDetailsHolder(6), and its componentRef is set from
				// appComponent's selfReference before the fragment receives it.
				val o = FrameDetailsHolder(6)
				val ze2 = b.navigationControllerProvider.get()
				o.componentRef = b.selfReference
				fragment.frameDetailsHolder = o
				fragment.frameRepository = b.frameRepositoryProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
			}
			10 -> {
				// FrameDetailsFragment also skips the base group and receives only
				// mainActivityComponent and a viewModel taken from the cartManagerProvider provider.
				val fragment = callbacks as FrameDetailsFragment
				val c1 = this.activityComponent
				c1.createAlertUtil()
				val mv = c1.navigationProvider.get()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				val activity = c1.activityProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.viewModel = b.cartManagerProvider.get()
			}
			11 -> {
				val fragment = callbacks as OrderHistoryFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				// OrderHistoryFragment adds a viewModelFactory from appComponent and, in
				// analytics, another ErrorFactory built from a fresh helper and resources.
				fragment.viewModelFactory = b.viewModelFactoryProvider.get()
				val t1 = c1.createAlertModelFactory()
				val resources1 = c1.resourcesProvider.get()
				fragment.analytics = ErrorFactory(t1, resources1)
			}
			12 -> {
				val fragment = callbacks as StandingOptionFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				val tn = b.orderRepositoryProvider.get()
				val a1 = b.cartServiceProvider.get()
				val ug = b.cartManagerProvider.get()
				val t1 = c1.createAlertModelFactory()
				val resources1 = c1.resourcesProvider.get()
				val fc = ErrorFactory(t1, resources1)
				// FrameStylePresenter gets its own ErrorFactory, separate from the fragment's
				// errorFactory, together with orderRepositoryProvider, cartServiceProvider and cartManagerProvider values.
				fragment.frameStylePresenter = FrameStylePresenter(tn, a1, ug, fc)
			}
			else -> {
				// Reached for any kind outside 0 to 12. Beyond the base group, SurveyFragment gets
				// zalvonorServiceNew, navigator from navigationControllerProvider, and analytics as a further
				// ErrorFactory.
				val fragment = callbacks as SurveyFragment
				val c1 = this.activityComponent
				fragment.fragmentFactories = c1.createAndroidInjector()
				val b = this.appComponent
				fragment.mainActivityComponent = b.createMainActivitySubcomponent()
				fragment.activityHelper = c1.createAlertUtil()
				val t = c1.createAlertModelFactory()
				val resources = c1.resourcesProvider.get()
				fragment.errorFactory = ErrorFactory(t, resources)
				val mv = c1.navigationProvider.get()
				fragment.provider = TaggedProvider(21, mv)
				fragment.mainComponent = b.createMainActivitySubcomponent()
				val d = TaggedProvider(13, false)
				d.activity = c1.activityProvider.get()
				fragment.activityHolder = d
				fragment.navOptions = b.navOptionsProvider.get()
				fragment.navDrawerDelegate = c1.navDrawerDelegateProvider.get()
				fragment.cartHelper = b.cartHelperProvider.get()
				val ze = b.navigationControllerProvider.get()
				fragment.cartManager = b.cartManagerProvider.get()
				fragment.zalvonorServiceNew = c1.createZalvonorService()
				fragment.navigator = b.navigationControllerProvider.get()
				val t1 = c1.createAlertModelFactory()
				val resources1 = c1.resourcesProvider.get()
				fragment.analytics = ErrorFactory(t1, resources1)
			}
		}
	}
}
