// Stands in for Jetpack Compose animation (renderer): SizeTransform with its defaults (minified a.j).
package androidx.compose.animation

import obfuscated.InitialState

object a {
    @JvmStatic
    fun j(sizeAnimationSpec: Any?, defaults: Int) = InitialState(true)
}
