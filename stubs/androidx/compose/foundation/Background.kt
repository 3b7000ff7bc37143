// Stands in for Jetpack Compose foundation (renderer): Modifier.background; nothing is
// drawn.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import obfuscated.Shape

object BackgroundKt {
    @JvmStatic
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier
}
