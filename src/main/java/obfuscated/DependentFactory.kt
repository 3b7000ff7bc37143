/*
 * Products over one dependency: over the cart state the cart manager; over the preferences, kind 1
 * the cart note storage and kind 2 the frame catalog.
 */
package obfuscated

import javax.inject.Provider

class DependentFactory private constructor(private val build: () -> Any) : Provider<Any> {

    constructor(module: EmptyMarker, cartState: Provider<*>) : this({ CartManager(cartState.get() as CartState) })

    constructor(preferences: Provider<*>, kind: Int) : this({
        val holder = preferences.get() as AppContextHolder
        if (kind == 1) CartNoteStorage().apply { this.preferences = holder } else FrameCatalog(holder)
    })

    override fun get(): Any = build()
}
