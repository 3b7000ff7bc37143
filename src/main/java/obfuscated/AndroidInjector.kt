/*
 * Injects an object with the binder factory registered for its class. The first map is keyed by
 * class, the second by class name; an object whose class is in neither fails with an
 * IllegalArgumentException that names the classes the injector knows.
 */
package obfuscated

import android.content.ComponentCallbacks
import javax.inject.Provider

class AndroidInjector(
    val factories: Map<Class<*>, Provider<out ComponentBinderFactory>>,
    val factoriesByName: Map<String, Provider<out ComponentBinderFactory>>
) : ComponentBinder {

    override fun inject(instance: ComponentCallbacks) {
        val provider = factories[instance.javaClass] ?: factoriesByName[instance.javaClass.name]
            ?: throw IllegalArgumentException(
                "No injector factory bound for ${instance.javaClass.name}; known: ${factories.keys.map { it.name } + factoriesByName.keys}")
        provider.get().bind(instance).inject(instance)
    }
}
