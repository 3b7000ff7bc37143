/*
 * CheckoutCompleteFragment shows the thank-you screen after checkout. In onCreate it reports one
 * purchase to each of Firebase, Facebook and AppsFlyer, with the currency taken from the user's
 * region. View setup wires the finish button and, when a feature flag is on, posts the confetti
 * start. onStart sends the user to the survey when survey data exists and was not skipped. The
 * finish button, the home item and onExit all leave through returnToMain, which restarts
 * MainActivity and finishes the current activity.
 */
package us.zalvonor.zalvonor.ui.features.checkout

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import obfuscated.PostedTask
import com.google.android.material.textview.MaterialTextView

import java.math.BigDecimal
import java.util.Currency

import nl.dionsegijn.konfetti.KonfettiView

import obfuscated.ActionBarController
import obfuscated.AnalyticsProvider
import obfuscated.AutoLoggingSettings
import obfuscated.BaseFragment
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import obfuscated.EventsLogger
import obfuscated.ExitableScreen
import obfuscated.FeatureFlags
import obfuscated.UserRepository
import obfuscated.SessionManager

import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.ui.MainActivity

class CheckoutCompleteFragment : BaseFragment(), ExitableScreen {

    /**
     * The three lateinit fields must be assigned before onCreate runs; reading one that is unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: SessionManager

    lateinit var analytics: AnalyticsProvider

    lateinit var userRepository: UserRepository

    override fun getScreenName(): String = "thank_you"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen recreated from saved state has reported its purchase already.
        if (savedInstanceState != null) return

        val userId = userRepository.userSession.id
        val analyticsUserRepository = analytics.userRepository

        // Purchase event for each analytics backend
        val purchaseBundle = Bundle()
        // The currency lookup needs a non-null userRegion, because the !! throws otherwise.
        // Currency.getInstance also throws IllegalArgumentException for a code that is not ISO
        // 4217. The same lookup is repeated for each of the three backends.
        purchaseBundle.putString("user_id", userId)
        purchaseBundle.putFloat("value", 69.0f)
        purchaseBundle.putString(
            "currency",
            Currency.getInstance(analyticsUserRepository.user.userRegion!!.currencyCode).currencyCode
        )
        analytics.firebaseAnalytics.logEvent("purchase", purchaseBundle)

        // Facebook takes the same literal amount, but as a BigDecimal paired with a Currency
        // object rather than as a float and a code string.
        val amount = BigDecimal.valueOf(69.0)
        val currency = Currency.getInstance(analyticsUserRepository.user.userRegion!!.currencyCode)
        val logger = analytics.facebookLogger.logger
        // Both the outer and the inner guard consult CrashShieldHandler for this logger. Any Throwable
        // from the warning or from logPurchase is caught and passed to CrashShieldHandler.handleThrowable
        // instead of leaving onCreate directly.
        if (!CrashShieldHandler.isObjectCrashing(logger)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        // The warning only flags possible duplicates; the purchase is still logged
                        // right after it.
                        if (AutoLoggingSettings.isImplicitPurchaseLoggingEnabled()) {
                            Log.w(
                                EventsLogger.TAG,
                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                            )
                        }
                        logger.logPurchase(amount, currency, null, false)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, logger)
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, logger)
            }
        }

        val eventValues = HashMap<String, Any>()
        // Unlike the Firebase bundle, af_currency holds the Currency object itself rather than its
        // code string.
        eventValues["af_revenue"] = 69.0f
        eventValues["af_currency"] = Currency.getInstance(analyticsUserRepository.user.userRegion!!.currencyCode)
        analytics.appsFlyer.logEvent(analytics.context, "af_purchase", eventValues)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_checkout_complete, container, false)
    }

    /**
     * Leaves the screen free of toolbar chrome: it resets and hides the action bar, clears the
     * title padding and text, and hides the icon. The hard cast to ActionBarController throws
     * ClassCastException if the controller holds another type. The title and icon use nullable
     * casts, so a missing view is skipped.
     */
    override fun clearToolbar() {
        val actionBar = toolbarController.actionBar as ActionBarController
        actionBar.reset()
        actionBar.setToolbarVisible(false)
        val titleView = toolbarController.titleView as MaterialTextView?
        titleView?.setPadding(0, 0, 0, 0)
        titleView?.setText(R.string.empty_sring)
        (toolbarController.iconView as ImageView?)?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.finish_btn).setOnClickListener { returnToMain() }
        // confettiView has to be assigned here before post is called. View.post queues the
        // runnable on the UI thread, so it runs after the current layout pass.
        confettiView = view.findViewById(R.id.viewKonfetti)
        if (FeatureFlags.isEnabled("CHECKOUT_COMPLETE_CONFETTI_ENABLED")) {
            confettiView.post(PostedTask(9, this))
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not just the first. While survey data remains and the survey
        // is not marked skipped, returning here navigates to the survey again, passing the data as
        // a Serializable under "survey-bundle-key".
        val surveyData = sessionManager.session.surveyData
        if (surveyData != null && !sessionManager.session.surveyWasSkipped) {
            val bundle = Bundle()
            bundle.putSerializable("survey-bundle-key", surveyData)
            navigate(R.id.action_checkoutPaymentFragment_to_surveyFragment, bundle, navOptions)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                returnToMain()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onExit() {
        returnToMain()
    }

    /**
     * activity!! throws if the fragment is no longer attached. CLEAR_TOP makes an existing
     * MainActivity in the task come forward with everything above it removed. Finishing then
     * removes this activity, and the fade pair replaces the default animation because it is set
     * right after startActivity and finish.
     */
    fun returnToMain() {
        val activity = activity
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        activity!!.startActivity(intent)
        activity.finish()
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var confettiView: KonfettiView
}
