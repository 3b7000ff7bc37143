// Stands in for Accompanist insets' WindowInsets and its types, as InsetsHolder (Accompanist's
// RootWindowInsets) builds them: `b` is MutableWindowInsetsType, `a` the type derived from several
// others; `c.a` is ProvideWindowInsets, whose content the minifier merged away, so it only keeps the
// composition's RootWindowInsets. No insets are measured here.
package com.google.accompanist.insets

import androidx.compose.runtime.ComposerImpl
import obfuscated.ComposableScope
import obfuscated.InsetsHolder

interface WindowInsets {
    interface Type
}

class b : WindowInsets.Type

class a(vararg val types: WindowInsets.Type) : WindowInsets.Type

object c {
    @JvmStatic
    fun a(consumeWindowInsets: Boolean, windowInsetsAnimationsEnabled: Boolean, composer: ComposableScope, changed: Int) {
        (composer as ComposerImpl).cache(false) { InsetsHolder() }
    }
}
