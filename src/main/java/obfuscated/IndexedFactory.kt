/*
 * Four products of the graph, by index: 1 the AWS client configuration, 2 the app's purchase
 * environment, 3 the order history view model over a new server session, 4 the view model factory
 * it was given.
 */
package obfuscated

import com.amazonaws.ClientConfiguration
import javax.inject.Provider
import us.zalvonor.zalvonor.core.models.purchase.PurchaseEnvModel
import us.zalvonor.zalvonor.ui.features.orderhistory.OrderHistoryViewModel

class IndexedFactory(val index: Int, val source: Any?) : Provider<Any> {
    /**
     * The datatransport wiring of ContextHolder makes one with its index alone.
     */
    constructor(index: Int) : this(index, null)

    override fun get(): Any = when (index) {
        1 -> ClientConfiguration()
        2 -> PurchaseEnvModel()
        3 -> OrderHistoryViewModel((source as ZalvonorServiceFactory).get())
        else -> source!!
    }
}
