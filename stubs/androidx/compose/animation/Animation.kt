// Stands in for Jetpack Compose animation (renderer): SizeTransform with its defaults.
package androidx.compose.animation

import obfuscated.InitialState

object AnimatedContentKt {
    @JvmStatic
    fun SizeTransform(sizeAnimationSpec: Any?, defaults: Int) = InitialState(true)
}
