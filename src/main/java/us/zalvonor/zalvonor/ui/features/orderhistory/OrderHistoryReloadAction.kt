/*
 * Reload callback that puts the fragment's view model back into Loading and refetches, so the
 * fragment's onCreate must already have run.
 */
package us.zalvonor.zalvonor.ui.features.orderhistory

import obfuscated.OrderHistoryLoading

class OrderHistoryReloadAction(
    private val fragment: OrderHistoryFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.state.value = OrderHistoryLoading
        fragment.viewModel.loadState()
    }
}
