// Stands in for Jetpack Compose ui (renderer): drawBehind (minified b.a); nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object b {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<Any?, Unit>): Modifier = modifier
}
