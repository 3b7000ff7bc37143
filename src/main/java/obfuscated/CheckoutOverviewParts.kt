/*
 * The pieces of the checkout overview screen: the states its composables show (summary lines,
 * shipping speeds and the speed the user picks), the mapping of a shipping-speed answer, the alert
 * actions, and the promo-code dialog with its success animation.
 */
package obfuscated

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.ShippingOverviewModel
import us.zalvonor.zalvonor.core.models.purchase.SummaryLine
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewPresenter
import zalvonor.core.network.models.OrderOperationsResponse

typealias CheckoutSummaryViewModel = SummaryLinesHolder
typealias ShippingItemsViewModel = OverviewStateHolder

/**
 * The summary lines of the order (items, shipping, gift box, promo, total).
 */
class SummaryLinesHolder(val id: Int) {
    val lines = MutableLiveData<List<SummaryLine>>()
}

/**
 * The shipping speeds offered and the user's pick: select marks the picked speed and hands it to
 * the presenter's observers, first the options, then the speed, then the request for the new
 * summary.
 */
class OverviewStateHolder {
    val deliveryOptions = MutableLiveData<List<DeliveryOption>>()
    val selectedItem = MutableLiveData<List<DeliveryOption>>()
    val selectedSpeed = MutableLiveData<String>()
    val summarySelection = MutableLiveData<Boolean?>()

    fun select(option: Any) {
        val picked = option as DeliveryOption
        val options = deliveryOptions.value.orEmpty().map { it.copy(isSelected = it.selection == picked.selection) }
        deliveryOptions.value = options
        selectedItem.value = options
        selectedSpeed.value = picked.selection
        summarySelection.value = true
    }
}

class ObserverWrapper<T>(val fn: (T) -> Any?) : Observer<T> {
    override fun onChanged(t: T) {
        fn(t)
    }
}

/**
 * The shipping API's answer as the overview shows it: its summary lines and its speeds.
 */
class SpeedMapper(val id: Int) : (OrderOperationsResponse) -> ShippingOverviewModel {
    override fun invoke(response: OrderOperationsResponse) = ShippingOverviewModel(
        response.summaryLines.map { SummaryLine(it[0], it[1]) },
        response.deliveryOptions.map { DeliveryOption(it.selection, it.isSelected, it.title, it.details) })
}

/**
 * Retry of the overview's failed request: the order summary is fetched again.
 */
class RetryListener(val id: Int, val presenter: CheckoutOverviewPresenter) : () -> Unit {
    override fun invoke() {
        presenter.fetchOrderSummary()
    }
}

class ActionWrapper(val id: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}

/**
 * An alert button that only closes the alert.
 */
class NoopCallback(val id: Int) : () -> Unit {
    override fun invoke() {
    }
}

class SubmitListenerAdapter(val presenter: CheckoutOverviewPresenter)

/**
 * The promo-code dialog: the code field (filled with the code applied before), the apply button,
 * which the loading indicator replaces while the code is checked, the success icon and cancel.
 * fragmentRef holds the overview screen the dialog belongs to.
 */
class PromoCodeDialog(context: Context?, promoCode: String?) : Dialog(context!!) {
    var fragmentRef: MultiRoleDelegate? = null
    val promoField = EditText(context).apply {
        hint = "Promo code"
        setText(promoCode)
    }
    val loadingIndicator: View = ProgressBar(context).apply { visibility = View.INVISIBLE }
    val applyButton: View = Button(context).apply { text = "Apply" }
    val iconView: View = ImageView(context).apply { setImageResource(android.R.drawable.checkbox_on_background) }

    init {
        val cancelButton = Button(context).apply { setText(R.string.cancel) }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextInputLayout(this@PromoCodeDialog.context).apply { addView(promoField) })
            addView(loadingIndicator)
            addView(applyButton)
            addView(iconView)
            addView(cancelButton)
        })
        applyButton.setOnClickListener(PromoCodeDialogClickListener(this, 0))
        cancelButton.setOnClickListener(PromoCodeDialogClickListener(this, 1))
    }
}

/**
 * Closes the promo-code dialog once its success animation has played.
 */
class IconAnimationListener(val dialog: PromoCodeDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        dialog.dismiss()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}

/**
 * A shipping choice as BoundFunction1 kind 19 copies it into a CheckoutSummaryState: the items and
 * the chosen method.
 */
class ShippingSelection(val items: List<DeliveryOption>, val shippingMethod: ShippingMethod)

class ShippingMethod(val speed: String)

/**
 * The summary's state: its items, the chosen speed, and whether both are in place.
 */
class CheckoutSummaryState {
    val items = MutableLiveData<List<DeliveryOption>>()
    val shippingSpeed = MutableLiveData<String>()
    val isLoaded = MutableLiveData<Boolean>()
}
