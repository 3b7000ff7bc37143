/*
 * Provides a new store of view models.
 */
package obfuscated

import androidx.lifecycle.ViewModelStore
import javax.inject.Provider

object ViewModelScopeUtils : Provider<ViewModelStore> {
    override fun get(): ViewModelStore = ViewModelStore()
}
