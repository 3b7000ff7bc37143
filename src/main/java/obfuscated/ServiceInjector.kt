/*
 * Injects a service from the application's injector.
 */
package obfuscated

import android.app.Service

object ServiceInjector {
    @JvmStatic
    fun inject(service: Service) {
        val app = service.application
        // Throws a RuntimeException naming both the application class and the interface, so
        // injection only proceeds when the application implements HasAndroidInjector.
        if (app !is HasAndroidInjector) {
            throw RuntimeException("${app.javaClass.canonicalName} does not implement ${HasAndroidInjector::class.java.canonicalName}")
        }
        app.androidInjector().inject(service)
    }
}
