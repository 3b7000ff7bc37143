/*
 * CheckoutOverviewFragment hosts the checkout overview screen. Its body is rendered by a
 * composable that receives the fragment, while a classic primary button carries the checkout
 * action. On each start the fragment attaches itself to the injected presenter. That lets the
 * presenter drive progress, alerts and the submit confirmation dialog.
 */
package us.zalvonor.zalvonor.ui.features.checkout.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

import obfuscated.BaseFragment
import obfuscated.PromoCodeDialog
import obfuscated.MultiRoleDelegate
import obfuscated.Presenter
import obfuscated.SubmitListenerAdapter
import obfuscated.ViewClickDispatcher

import us.zalvonor.zalvonor.R

class CheckoutOverviewFragment : BaseFragment() {
    lateinit var presenter: CheckoutOverviewPresenter

    override fun getTitleResId() = R.string.toolbar_title_overview

    override fun getScreenName() = "overview"
    /**
     * Holds the most recent confirmation dialog; each showSubmitDialog call replaces it.
     */
    var dialog: PromoCodeDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_composable, container, false)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            CheckoutOverviewComposable(this).invoke(currentComposer, 0)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btn = view.findViewById<TextView>(R.id.primaryCta)
        btn.text = resources.getString(R.string.checkout)
        // The button's label is set from resources here, which overrides any text the layout gave
        // it.
        btn.setOnClickListener(ViewClickDispatcher(2, this))
    }

    /**
     * Creates the dialog with the current context and the given title, and binds its fragmentRef
     * callback to this fragment before showing it.
     */
    fun showSubmitDialog(title: String?, onSubmitListener: SubmitListenerAdapter) {
        val confirmationDialog = PromoCodeDialog(context, title)
        dialog = confirmationDialog
        confirmationDialog.fragmentRef = MultiRoleDelegate(25, this)
        confirmationDialog.show()
    }

    override fun onStart() {
        super.onStart()

        // The presenter's view?. calls do nothing until this assignment runs.
        presenter.view = this
    }

    override fun getBasePresenter(): Presenter {
        return presenter
    }

    fun requirePresenter(): CheckoutOverviewPresenter = presenter

    /**
     * A new summary from the shipping speed has arrived: the loading shown for it ends.
     */
    fun refresh() {
        hideLoading()
    }
}
