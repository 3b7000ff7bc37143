/*
 * A composable content lambda bound to a value and a target, chosen by kind: kind 10 is the order
 * history screen's content for the state it was given.
 */
package obfuscated

import androidx.compose.runtime.Composer
import us.zalvonor.zalvonor.ui.features.orderhistory.OrderHistoryFragment
import us.zalvonor.zalvonor.ui.features.orderhistory.OrderHistoryView

class BoundFunction2(val value: Any?, val kind: Int, val target: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            10 -> OrderHistoryView(target as OrderHistoryFragment, value as OrderHistoryState)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
