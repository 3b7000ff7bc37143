/*
 * Two products of the core module: 0 the screens' default navigation options, 1 a new cart state.
 */
package obfuscated

import javax.inject.Provider

class CoreModuleFactory(val module: CoreModule, val kind: Int) : Provider<Any> {
    override fun get(): Any = if (kind == 0) BaseScreenFragment.navOptions(false) else CartState()
}
