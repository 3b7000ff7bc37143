// Stands in for Accompanist insets' WindowInsets and its types, as InsetsHolder (Accompanist's
// RootWindowInsets) builds them: `b` is MutableWindowInsetsType, `a` the type derived from several
// others. No insets are measured here.
package com.google.accompanist.insets

interface WindowInsets {
    interface Type
}

class b : WindowInsets.Type

class a(vararg val types: WindowInsets.Type) : WindowInsets.Type
