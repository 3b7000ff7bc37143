/*
 * Builds a server session from the graph's providers.
 */
package obfuscated

import javax.inject.Provider
import us.zalvonor.zalvonor.ZalvonorApplication
import us.zalvonor.zalvonor.core.models.purchase.PurchaseEnvModel

/**
 * The providers are held untyped and listed in the order of the session's constructor parameters,
 * which is the order get casts and passes them in.
 */
class ZalvonorServiceFactory(
    val api: Provider<*>,
    val userRepository: Provider<*>,
    val deviceId: Provider<*>,
    val cartManager: Provider<*>,
    val sessionManager: Provider<*>,
    val frameCatalog: Provider<*>,
    val paymentsManager: Provider<*>,
    val storage: Provider<*>,
    val appInfo: Provider<*>,
    val logger: Provider<*>,
    val application: Provider<*>
) : Provider<ZalvonorService> {
    /**
     * Each call builds a new session from the providers' current values; deviceId must yield a
     * String and application the ZalvonorApplication, or the cast throws ClassCastException, and
     * whether collaborators are shared depends on those providers.
     */
    override fun get(): ZalvonorService = ZalvonorService(
        api.get() as CheckoutRepository,
        userRepository.get() as UserRepository,
        deviceId.get() as String,
        cartManager.get() as CartManager,
        sessionManager.get() as SessionManager,
        frameCatalog.get() as FrameCatalog,
        paymentsManager.get() as PaymentsManager,
        storage.get() as Storage,
        appInfo.get() as PurchaseEnvModel,
        logger.get() as EventLogger,
        application.get() as ZalvonorApplication)
}
