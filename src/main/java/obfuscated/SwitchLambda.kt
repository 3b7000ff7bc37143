/*
 * Implements a single-argument function type whose behavior is chosen by an integer kind fixed at
 * construction, so one class serves as many different callbacks. On each call it reads the two
 * captured values, target and extra, and casts them and the incoming argument to the types that
 * kind expects. It then either forwards to a static helper or runs inline logic. The inline
 * branches handle cart checkbox and quantity callbacks, the checkout summary reveal animation,
 * captcha token handling, applying a validation response to app stores, building navigation
 * options and navigating a back stack entry. A kind paired with values of the wrong types fails
 * with ClassCastException when invoked.
 */
package obfuscated

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.core.model.Country
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.paymentsheet.FormHelper
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt
import com.stripe.android.uicore.elements.CheckboxElementUIKt
import com.stripe.android.uicore.elements.DropdownFieldController
import com.stripe.android.uicore.elements.DropdownFieldUIKt
import com.stripe.android.uicore.navigation.KeyboardControllerKt
import com.stripe.android.uicore.text.AutofillModifierKt
import com.stripe.android.uicore.text.HtmlKt
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.hcaptcha.config.HCaptchaConfig
import java.net.URL
import zalvonor.core.network.models.response.ValidateResponse
import us.zalvonor.zalvonor.core.models.SurveyModel
import us.zalvonor.zalvonor.core.models.SurveyOption
import us.zalvonor.zalvonor.core.models.ValidateModel
import us.zalvonor.zalvonor.core.models.cart.CartItemModel
import us.zalvonor.zalvonor.core.models.purchase.OrderSummaryModel
import us.zalvonor.zalvonor.core.models.purchase.SummaryLine
import us.zalvonor.zalvonor.core.models.user.UserRegion
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewFragment
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewPresenter

// Shared callback class: [kind] selects which captured pair of values the argument is applied to.
class SwitchLambda(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val extra: Any?) : (Any?) -> Any? {

    /**
     * Secondary constructor that takes the values in swapped order, extra first and target second,
     * and always fixes kind to 27. Invoking the result therefore ignores its argument and builds a
     * DisposeCallback from the two captured values.
     */
    constructor(extra: AnyMutableState, target: EffectOwner) : this(target, 27, extra)

    /**
     * Branches on kind. Inline branches mostly return Unit, while forwarding branches return
     * whatever the helper returns. The final else branch covers every kind above 28.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> AddPaymentMethodKt.b(target as AddPaymentMethodInteractor, extra as AnyMutableState, value as FormFieldValues)
            1 -> AutofillModifierKt.a(target as AutofillTarget, extra as AutofillHost, value as LayoutPosition)
            // Kind 2 calls a two-argument callback with the captured cart item's id and the new
            // quantity, so the callback is given the id rather than the item.
            2 -> { val quantity = value as Int; (target as (Any?, Any?) -> Any?).invoke((extra as CartItemModel).itemId, quantity); Unit }
            // Kind 3 stores the new checked state. Unchecking also clears the dependent flag, so
            // the dependent box never stays checked while this one is off. The callback is told
            // the new value last.
            3 -> { val checked = value as Boolean; val state = target as CartViewModel; state.setChecked(checked); if (!checked) state.setCartNoteVisible(false); (extra as (Any?) -> Any?).invoke(checked); Unit }
            4 -> CheckboxElementUIKt.a(target as String, extra as String, value as SemanticsScope)
            5 -> {
                val summary = value as OrderSummaryModel
                val presenter = target as CheckoutOverviewPresenter
                // Saves the captured key on the presenter, which may be null, before pushing the
                // order's summary lines into the store's state.
                presenter.dialogTitle = extra as String?
                val lines: List<SummaryLine> = summary.summaryLines
                presenter.summaryLinesState.lines.value = lines
                val fragment: CheckoutOverviewFragment? = presenter.view
                // The reveal animation runs only while both the fragment and its binding exist;
                // otherwise only the key and the lines are updated.
                if (fragment != null) {
                    val views = fragment.dialog
                    if (views != null) {
                        val iconView = views.iconView
                        val listener = IconAnimationListener(views)
                        val placeholderView = views.loadingIndicator
                        // GONE: the placeholder stops taking layout space rather than
                        // just turning invisible.
                        placeholderView?.visibility = View.GONE
                        // Scales from 0 to 1 on both axes with pivot type 1, RELATIVE_TO_SELF, at
                        // 0.5 of the view's width and height, so the icon grows out of its own
                        // center.
                        val scaleAnimation: Animation = ScaleAnimation(0F, 1F, 0F, 1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
                        scaleAnimation.duration = 750L
                        // fillAfter keeps the final full-size frame after the animation ends
                        // instead of snapping back to scale 0.
                        scaleAnimation.fillAfter = true
                        scaleAnimation.interpolator = BounceInterpolator()
                        // Spins 720 degrees, two full turns, over the same 750 ms as the bouncing
                        // scale, so both motions finish together.
                        iconView.animate().rotationBy(720F).setDuration(750L)
                        // The listener is attached before startAnimation, so it also receives the
                        // start callback and not only the end.
                        scaleAnimation.setAnimationListener(listener)
                        iconView.startAnimation(scaleAnimation)
                    }
                }
                Unit
            }
            6 -> { val completed = extra as FinancialConnectionsSheetInstantDebitsResult.Completed; val intent = value as StripeIntent; CollectBankAccountViewModel.c(target as CollectBankAccountViewModel, completed, intent) }
            7 -> ConfirmationMediator.b(target as ConfirmationMediator, extra as (Any?) -> Any?, value as Parcelable)
            8 -> CountryTextInputLayout.e(target as Context, extra as CountryTextInputLayout, value as ViewGroup)
            9 -> { val countryCode = extra as String; val country = value as Country; CountryTextInputLayout.c(target as CountryTextInputLayout, countryCode, country) }
            10 -> CvcRecollectionConfirmationDefinition.a(target as CvcRecollectionLauncher, extra as ConfirmationDefinition.Parameters, value as CvcRecollectionData)
            11 -> { val formHelper = extra as FormHelper; val code = value as String; DefaultEmbeddedContentHelper.b(target as DefaultEmbeddedContentHelper, formHelper, code) }
            12 -> DefaultEmbeddedContentHelper.i(target as DefaultEmbeddedContentHelper, extra as PaymentMethodMetadata, value as String)
            13 -> DropdownFieldUIKt.a(target as DropdownFieldController, extra as AnyMutableState, value as Int)
            14 -> FinancialConnectionsLiteRequestExecutor.a(target as FinancialConnectionsLiteRequestExecutor, extra as ValueSerializer, value as String)
            // Kind 15 captures the client secret as the target rather than the extra and passes it
            // to the helper first.
            15 -> { val viewModel = extra as FinancialConnectionsLiteViewModel; val state = value as FinancialConnectionsLiteViewModel.State; val clientSecret = target as String; FinancialConnectionsLiteViewModel.b(clientSecret, viewModel, state) }
            // Kinds 16 to 19 each build Google Pay launcher setup for the given environment. They
            // differ only in the host they capture: an activity, a fragment or a plain context.
            16 -> GooglePayLauncher.b(target as ComponentActivity, extra as GooglePayLauncher.Config, value as GooglePayEnvironment)
            17 -> GooglePayLauncher.c(target as Fragment, extra as GooglePayLauncher.Config, value as GooglePayEnvironment)
            18 -> GooglePayLauncherKt.a(target as Context, extra as GooglePayLauncher.Config, value as GooglePayEnvironment)
            19 -> GooglePayPaymentMethodLauncher.a(target as Context, extra as GooglePayPaymentMethodLauncher.Config, value as GooglePayEnvironment)
            // Kind 20 receives a captcha token. It posts a delayed task on the session's handler
            // after the config's tokenExpiration duration converted to milliseconds. It then stores the token
            // together with that handler and dispatches it. A null handler fails the cast.
            20 -> { val token = value as String; val config = extra as HCaptchaConfig; val session = target as TokenSession; val handler = session.handler as Handler; handler.postDelayed(PostedTask(27, session), config.tokenExpiration.inWholeMilliseconds); session.token = TokenEntry(token, handler); session.dispatchToken(); Unit }
            // Kind 21 cancels a pending callback by removing it from the scheduler's handler; if
            // the callback has already run, nothing changes.
            21 -> { (target as CallbackScheduler).handler.removeCallbacks(extra as PendingCallback); Unit }
            22 -> HtmlKt.h(target as (Any?) -> Any?, extra as StyledText, value as Int)
            23 -> {
                val response = value as ValidateResponse
                val zalvonorService = target as ZalvonorService
                val storage = zalvonorService.storage
                val notes = response.shippingNotes
                // Kind 23 applies a validation response. Shipping notes and the FAQ link are
                // stored before the region check, so they are saved even when the check fails.
                storage.shippingNotes = notes
                val faqUrl = response.faqUrl.toString()
                val faqLinkStore = zalvonorService.sessionManager
                faqLinkStore.session.faqUrl = faqUrl
                val userRepository = zalvonorService.userRepository
                // Maps the response's region code to a UserRegion. A null result means the code
                // was not found and sends the branch to the failure path.
                userRepository.user.userRegion = UserRegion.Companion.findCountryFromCode(response.region)
                if (userRepository.user.userRegion != null) {
                    val framesDataUrl: URL = response.framesDataUrl
                    val framesUrlStore = zalvonorService.frameCatalog
                    val framesDataUrlStr = framesDataUrl.toString()
                    // Saves the frames data URL in the SP_FRAMES_KEY preferences under
                    // frameUrlKey.
                    framesUrlStore.prefs.putString("SP_FRAMES_KEY", "frameUrlKey", framesDataUrlStr)
                    val stripeRegion = response.region
                    val publishableKey = response.stripePublishableKey
                    val paymentsManager = zalvonorService.paymentsManager
                    val preferencesName = paymentsManager.preferencesName()
                    val preferences = paymentsManager.preferences
                    // Region and publishable key go into the same preferences name. The store's
                    // Stripe client is then rebuilt with the new key, so it matches what was
                    // saved.
                    preferences.putString(preferencesName, "stripeRegion", stripeRegion)
                    preferences.putString(paymentsManager.preferencesName(), "stripePublishableKey", publishableKey)
                    paymentsManager.stripe = Stripe(paymentsManager.context, publishableKey)
                    // PaymentConfiguration is initialized with the same key, because Stripe's
                    // payment components read the publishable key from it rather than from a
                    // Stripe instance.
                    PaymentConfiguration.init(zalvonorService.context, response.stripePublishableKey)
                    if (response.surveyData != null) {
                        val question = response.surveyData!!.question
                        val questionId = response.surveyData!!.questionId
                        // The first two entries of each raw option become a SurveyOption's fields;
                        // an option with fewer than two entries fails on indexing.
                        val options = response.surveyData!!.options.map { SurveyOption(it[0], it[1]) }
                        val survey = SurveyModel(question, questionId, options)
                        faqLinkStore.session.surveyData = survey
                    }
                    // On success the branch returns a ValidateModel that carries the frames data
                    // URL.
                    ValidateModel(response.framesDataUrl)
                } else {
                    // When the region is unknown, the exception is recorded with the crash
                    // reporter before it is thrown. It is therefore logged even if a caller
                    // catches it.
                    val region = response.region
                    val error = RuntimeException("Could not find country code: $region")
                    FirebaseCrashlytics.getInstance().recordException(error)
                    throw error
                }
            }
            24 -> KeyboardControllerKt.b(target as View, extra as KeyboardTracker, value as EffectScope)
            // Kind 25 ignores its argument and calls unlock(null) on the target.
            25 -> { val mutex = target as kotlinx.coroutines.sync.Mutex; mutex.unlock(null); Unit }
            26 -> {
                // Kind 26 configures navigation options. Enter and exit animations start at -1,
                // and the config lambda may set them. Pop animations always stay -1.
                val dsl = value as NavOptionsDsl
                val animConfig = ConfigLambda(27)
                val builder = AnimDsl()
                builder.enter = -1
                builder.exit = -1
                animConfig.invoke(builder)
                val options = dsl.options
                options.enterAnim = builder.enter
                options.exitAnim = builder.exit
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val node = target as NavDestination?
                if (node is NavGraph) {
                    // Walks the node's hierarchy. If any element is the parent of the controller's
                    // current node, the loop stops without setting popUpTo. If the walk runs out
                    // first, it pops up to the start destination of the controller's graph.
                    val iterator = NavNodeHierarchy.of(node).iterator()
                    val controller = extra as NavHostController
                    while (true) {
                        if (!iterator.hasNext()) {
                            val startId = CommonUtils.lastOf(controller.graph).id
                            val popUpToConfig = ConfigLambda(28)
                            // inclusive is reset to false before the config lambda runs, and the
                            // lambda's inclusive and saveState values are copied back afterwards.
                            dsl.popUpToId = startId
                            dsl.inclusive = false
                            val popUpTo = PopUpToDsl()
                            popUpToConfig.invoke(popUpTo)
                            dsl.inclusive = popUpTo.inclusive
                            dsl.saveState = popUpTo.saveState
                            break
                        }
                        val nextElement = iterator.next() as NavDestination
                        val current = controller.currentDestination
                        if (nextElement == current?.parent) break
                    }
                }
                Unit
            }
            // Kind 27, which the secondary constructor produces, wraps the extra and target in a
            // DisposeCallback of kind 6.
            27 -> DisposeCallback(extra as AnyMutableState, 6, target as EffectOwner)
            // Kind 28 attaches the lifecycle owner to the controller and returns a fixed dispose
            // result.
            28 -> { (target as NavHostController).setLifecycleOwner(extra as LifecycleOwner); SimpleDisposeResult(2) }
            else -> {
                // Every other kind navigates a back stack entry. It returns null when the entry
                // has no destination or when the navigator returns null.
                var result: BackStackItem? = null
                val entry = value as BackStackItem
                val destination = entry.destination
                if (destination != null) {
                    val arguments = entry.arguments
                    val bundle: Bundle? = arguments.toBundle()
                    val navOptions = extra as NavOptions?
                    val navigator = target as NodeNavigator
                    val navigated = navigator.navigate(destination, bundle, navOptions)
                    if (navigated != null) {
                        // If the navigator returned the same destination, the original entry is
                        // reused. Otherwise a new entry is created for the returned destination,
                        // with that destination's default arguments applied to a fresh bundle of
                        // the entry's arguments.
                        result = if (navigated == destination) entry else navigator.state().createEntry(navigated, navigated.withDefaultArgs(arguments.toBundle()))
                    }
                }
                result
            }
        }
    }
}
