/*
 * Handles the results of checkout overview operations for a presenter, with kind choosing what the
 * argument is and how it is applied. Kind 0 records the selected shipping option in the cart
 * state, kind 1 shows a promo error on the fragment, kind 2 stores entered text, and any other
 * kind pushes an overview result into the presenter's states and refreshes the view. Every branch
 * returns Unit, and UI changes are skipped when the presenter has no view or the view has no
 * binding.
 */
package obfuscated

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.ShippingOverviewModel
import us.zalvonor.zalvonor.core.models.purchase.PromoErrorModel
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewFragment
import us.zalvonor.zalvonor.ui.features.checkout.overview.CheckoutOverviewPresenter

public class CheckoutCallback(@JvmField val presenter: CheckoutOverviewPresenter, @JvmField val kind: Int) : Function1<Any?, Any?> {
    public override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<DeliveryOption>
                if (list.isNotEmpty()) {
                    // Only the first selected item is used; when none is selected the cart state
                    // is left as it was.
                    val selectedItem = list.firstOrNull { it.isSelected }
                    if (selectedItem != null) {
                        val cartManager = presenter.cartManager
                        // Both non-null assertions throw if the cart has no order summary yet or
                        // if no summary item shares the chosen selection.
                        val summary = cartManager.cartState.orderSummary!!
                        val item = summary.items.firstOrNull { selectedItem.selection == it.selection }!!
                        cartManager.cartState.selectedShipping = item
                    }
                }
                return Unit
            }

            1 -> {
                val throwable = arg as Throwable
                val fragment: CheckoutOverviewFragment?
                if (throwable is PromoErrorModel) {
                    fragment = presenter.view
                    if (fragment != null) {
                        val message = throwable.description
                        val binding = fragment.dialog
                        if (binding != null) {
                            (binding.promoField.parent.parent as TextInputLayout).error = message
                            binding.loadingIndicator.visibility = View.INVISIBLE
                            binding.applyButton.visibility = View.VISIBLE
                        }
                    }
                } else {
                    fragment = presenter.view
                    if (fragment != null) {
                        val message = presenter.resources.getString(R.string.default_error)
                        val binding = fragment.dialog
                        if (binding != null) {
                            (binding.promoField.parent.parent as TextInputLayout).error = message
                            binding.loadingIndicator.visibility = View.INVISIBLE
                            binding.applyButton.visibility = View.VISIBLE
                        }
                    }
                }
                return Unit
            }

            2 -> {
                val value = arg as String?
                if (value!!.isEmpty()) {
                    return Unit
                } else {
                    presenter.speed = value
                }
                return Unit
            }

            else -> {
                // The summary lines are set before the items, and refresh runs only when a view is
                // attached.
                val result = arg as ShippingOverviewModel
                presenter.summaryLinesState.lines.value = result.summaryLines
                presenter.overviewState.deliveryOptions.value = result.shippingItems
                val fragment = presenter.view
                fragment?.refresh()
                return Unit
            }
        }
    }
}
