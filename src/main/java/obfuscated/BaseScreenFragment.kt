/*
 * Base of the app's screens. It injects the fragment in onAttach, before the rest of the lifecycle
 * reads the injected fields; on start it shows the toolbar with the screen's title, logs the screen,
 * starts the presenter and follows the cart, and on stop it lets both go. Screens navigate, show
 * alerts, errors and a loading dialog through it, and the drawer options of the options menu go
 * to the drawer delegate.
 */
package obfuscated

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.AlertModel
import us.zalvonor.zalvonor.core.models.cart.CartModel
import us.zalvonor.zalvonor.ui.base.navdrawer.MenuItemDelegate

abstract class BaseScreenFragment : Fragment() {
    lateinit var androidInjector: AndroidInjector
    lateinit var eventLogger: EventLogger
    lateinit var secondEventLogger: EventLogger
    lateinit var activityHelper: AlertUtil
    lateinit var errorFactory: ErrorFactory
    lateinit var navigationHost: TaggedValue
    lateinit var activityHolder: TaggedValue
    var navOptions: NavOptions? = null
    lateinit var navDrawerDelegate: MenuItemDelegate
    lateinit var cartHelper: CartHelper
    lateinit var cartManager: CartManager

    /**
     * The screen's forward step and the views it resets.
     */
    val screenFlow = ScreenFlow()

    var loadingDialog: LoadingDialog? = null
    private var errorDialog: AlertDialog? = null
    private var cartSubscription: Disposable? = null

    open fun getScreenName(): String = javaClass.simpleName

    /**
     * The toolbar title; 0 leaves the title as it is.
     */
    open fun getTitleResId(): Int = 0

    open fun getBasePresenter(): Presenter? = null

    val controller: NavController
        get() = NavHostFragment.findNavController(this)

    val toolbarController: ToolbarController
        get() = ToolbarController(activity)

    override fun onAttach(context: Context) {
        Injector.inject(this)
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        clearToolbar()
        if (getTitleResId() != 0) {
            (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getTitleResId())
        }
        resetViews()
        eventLogger.logScreen(getScreenName())
        getBasePresenter()?.onLifeCycleOnStart()
        if (::cartHelper.isInitialized) {
            cartSubscription = cartHelper.subject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onCartModelChanged(it) }
        }
    }

    override fun onStop() {
        getBasePresenter()?.onLifeCycleOnStop()
        cartSubscription?.dispose()
        cartSubscription = null
        super.onStop()
    }

    override fun onDestroyView() {
        hideLoading()
        clearErrors()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId in DRAWER_OPTIONS && ::navDrawerDelegate.isInitialized) {
            navDrawerDelegate.onDrawerOptionSelected(item.itemId, controller)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    open fun onCartModelChanged(cartModel: CartModel) {
    }

    /**
     * Puts the screen's views back to their first state each time the screen starts.
     */
    open fun resetViews() {
    }

    /**
     * Shows the toolbar again; a screen that hides it overrides this.
     */
    open fun clearToolbar() {
        toolbarController.actionBar.reset()
    }

    /**
     * A screen with its own way out leaves through it; any other pops the back stack.
     */
    open fun onBackPressed() {
        if (this is ExitableScreen) return onExit()
        if (!controller.popBackStack()) {
            requireActivity().finish()
        }
    }

    fun navigate(id: Int) {
        controller.navigate(id)
    }

    fun navigate(id: Int, args: Bundle?, options: NavOptions?) {
        controller.navigate(id, args, options)
    }

    fun showAlert(alertModel: AlertModel) {
        errorDialog = AlertUtil.build(requireContext(), alertModel).apply { show() }
    }

    /**
     * Shows the retry alert of errorFactory: retry runs the given action again.
     */
    fun onError(throwable: Throwable, retry: () -> Unit) {
        hideLoading()
        showAlert(errorFactory.create(retry) {})
    }

    fun handleError(throwable: Throwable?) {
        hideLoading()
        showAlert(errorFactory.create(null))
    }

    fun clearErrors() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    fun showLoading() {
        if (loadingDialog?.isShowing != true) {
            loadingDialog = LoadingDialog(requireActivity(), view as? ViewGroup).apply { show() }
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    companion object {
        private val DRAWER_OPTIONS = setOf(R.id.drawer_option_history, R.id.drawer_option_faq,
            R.id.drawer_option_contact, R.id.drawer_option_override_country)

        /**
         * Default navigation animations; with clearStack the back stack is popped up to and including
         * the splash screen first, so the screen navigated to starts a new stack.
         */
        @JvmStatic
        fun navOptions(clearStack: Boolean): NavOptions {
            val builder = NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
            if (clearStack) {
                builder.setPopUpTo(R.id.splashFragment, true)
            }
            return builder.build()
        }
    }
}
