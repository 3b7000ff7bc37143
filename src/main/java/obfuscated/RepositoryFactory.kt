/*
 * Three products of the graph. Of the two six-argument forms, the one over Firebase Analytics builds
 * the analytics provider and the one over the preferences the payments manager; the
 * eleven-argument form builds a server session.
 */
package obfuscated

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import javax.inject.Provider

class RepositoryFactory private constructor(private val build: () -> Any) : Provider<Any> {

    constructor(module: EmptyMarker, app: Provider<*>, first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>) : this({
        val context = app.get() as Context
        when (val value = first.get()) {
            is FirebaseAnalytics -> AnalyticsProvider(context, value, second.get() as ContextService,
                third.get() as AppsFlyerLib, fourth.get() as UserRepository)
            else -> PaymentsManager(context, value as AppContextHolder, second.get() as UserRepository,
                third.get() as Gson, fourth.get() as Storage)
        }
    })

    constructor(
        api: Provider<*>, userRepository: Provider<*>, deviceId: Provider<*>, cartManager: Provider<*>,
        sessionManager: Provider<*>, frameCatalog: Provider<*>, paymentsManager: Provider<*>, storage: Provider<*>,
        appInfo: Provider<*>, logger: Provider<*>, application: Provider<*>
    ) : this({
        ZalvonorServiceFactory(api, userRepository, deviceId, cartManager, sessionManager, frameCatalog,
            paymentsManager, storage, appInfo, logger, application).get()
    })

    override fun get(): Any = build()
}
