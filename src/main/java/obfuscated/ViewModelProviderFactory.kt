/*
 * Creates view models from the providers registered for their classes.
 */
package obfuscated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelProviderFactory(val providers: Map<Class<*>, Provider<*>>) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, so each provider must yield an instance of the class it is
     * registered under.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class; an unregistered class fails here.
        val provider = providers[modelClass] ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return provider.get() as T
    }
}
