/*
 * Builds the cart service over the cart API and the managers it keeps in step.
 */
package obfuscated

import com.google.gson.Gson
import javax.inject.Provider
import us.zalvonor.zalvonor.core.models.purchase.PurchaseEnvModel
import us.zalvonor.zalvonor.core.network.cart.CartService

/**
 * The providers are untyped, so get casts each value it receives; a provider that yields the wrong
 * type fails with ClassCastException when get runs, not when the factory is built.
 */
class CartServiceFactory(
    val module: ServiceModule,
    val cartApi: Provider<*>,
    val userRepository: Provider<*>,
    val cartHelper: Provider<*>,
    val gson: Provider<*>,
    val photoManager: Provider<*>,
    val paymentsManager: Provider<*>,
    val cartManager: Provider<*>,
    val purchaseEnv: Provider<*>,
    val cartNoteStorage: Provider<*>
) : Provider<CartService> {
    /**
     * Each call builds a new CartService from values fetched afresh from the providers, in the
     * constructor's order rather than the fields' order: purchaseEnv goes third, and
     * cartNoteStorage goes last.
     */
    override fun get(): CartService = CartService(
        cartApi.get() as CartApi,
        userRepository.get() as UserRepository,
        purchaseEnv.get() as PurchaseEnvModel,
        cartHelper.get() as CartHelper,
        gson.get() as Gson,
        paymentsManager.get() as PaymentsManager,
        cartManager.get() as CartManager,
        cartNoteStorage.get() as CartNoteStorage)
}
