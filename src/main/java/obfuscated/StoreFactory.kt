/*
 * Two products of the graph: over the analytics provider and the session, the app's event logger;
 * over the shipping API and the user manager, the shipping repository.
 */
package obfuscated

import javax.inject.Provider

class StoreFactory private constructor(private val build: () -> Any) : Provider<Any> {

    constructor(analytics: Provider<*>, sessionManager: Provider<*>) : this({
        val logger = EventLogger()
        logger.analytics = analytics.get() as AnalyticsProvider
        logger.sessionManager = sessionManager.get() as SessionManager
        logger
    })

    constructor(module: ServiceModule, shippingApi: Provider<*>, userRepository: Provider<*>) : this({
        ShippingRepository(shippingApi.get() as ShippingApi, userRepository.get() as UserRepository)
    })

    override fun get(): Any = build()
}
