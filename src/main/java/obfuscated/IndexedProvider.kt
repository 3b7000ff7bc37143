/*
 * The application-level binder factories: 0 builds MainActivity's component, 1 fills the upload
 * service, 2 the push message service, which takes nothing from the graph.
 */
package obfuscated

import android.content.ComponentCallbacks
import javax.inject.Provider
import us.zalvonor.zalvonor.core.network.AmazonService
import us.zalvonor.zalvonor.ui.MainActivity

/**
 * The index fixes what bind returns: 0 builds the activity component, 1 fills the upload service,
 * and any other index gives a binder that does nothing.
 */
class IndexedProvider(val index: Int, val appComponent: AppComponent) : Provider<ComponentBinderFactory> {
    override fun get(): ComponentBinderFactory = object : ComponentBinderFactory {
        override fun bind(instance: ComponentCallbacks): ComponentBinder = when (index) {
            // instance must be a MainActivity, or the cast throws ClassCastException.
            0 -> ActivityComponent(appComponent, instance as MainActivity)
            1 -> object : ComponentBinder {
                override fun inject(instance: ComponentCallbacks) {
                    val service = instance as AmazonService
                    // Each inject call reads all three values afresh from their providers, and it
                    // builds a new ServiceFactory(6) for the dependency.
                    service.transferUtility = appComponent.transferUtilityProvider.get()
                    service.uploadTracker = appComponent.uploadManagerProvider.get()
                    service.serviceDependency = ServiceFactory(6).get() as ServiceDependency
                }
            }
            else -> object : ComponentBinder {
                override fun inject(instance: ComponentCallbacks) {
                }
            }
        }
    }
}
