// Stands in for Jetpack Compose ui (renderer): drawBehind; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object DrawModifierKt {
    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: Function1<Any?, Unit>): Modifier = modifier
}
