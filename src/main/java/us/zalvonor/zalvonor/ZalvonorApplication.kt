/*
 * The application: it builds the object graph, takes its injector from it, and registers the
 * callbacks that keep the app's state across activity recreation.
 */
package us.zalvonor.zalvonor

import android.app.Application
import obfuscated.OrderStateCallbacks
import obfuscated.AndroidInjector
import obfuscated.AppComponent
import obfuscated.EmptyMarker
import obfuscated.CoreModule
import obfuscated.HasAndroidInjector
import obfuscated.NetworkModule
import obfuscated.ServiceModule

class ZalvonorApplication : Application(), HasAndroidInjector {
    lateinit var injector: AndroidInjector
    lateinit var activityCallbacks: OrderStateCallbacks
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // The server's address property, when set, replaces both settings.
        val serverUrl: String? = System.getProperty("zalvonor.server.url")
        appComponent = AppComponent(CoreModule(), EmptyMarker(), ServiceModule(serverUrl ?: getString(R.string.server_base_url)),
            NetworkModule(serverUrl ?: getString(R.string.upload_endpoint)), this)
        appComponent.inject(this)
        registerActivityLifecycleCallbacks(activityCallbacks)
    }

    override fun androidInjector(): AndroidInjector = injector
}
