// Stands in for Accompanist insets' WindowInsets and its types, as InsetsHolder (Accompanist's
// RootWindowInsets) builds them: MutableWindowInsetsType and CalculatedWindowInsetsType, the type
// derived from several others; and for ProvideWindowInsets. No insets are measured here.
package com.google.accompanist.insets

import androidx.compose.runtime.Composer
import obfuscated.ComponentsContent

interface WindowInsets {
    interface Type
}

class MutableWindowInsetsType : WindowInsets.Type

class CalculatedWindowInsetsType(vararg val types: WindowInsets.Type) : WindowInsets.Type

/**
 * ProvideWindowInsets, compiled form: its content parameter had one static
 * value in the app (the components screen's inner content), which was folded in. No insets are
 * measured, so the content runs as it is.
 */
object WindowInsetsKt {
    @JvmStatic
    fun ProvideWindowInsets(consumeWindowInsets: Boolean, windowInsetsAnimationsEnabled: Boolean, composer: Composer, changed: Int) {
        ComponentsContent.insetsContent(composer, 0)
    }
}
