// Stands in for Jetpack Compose foundation (renderer): Modifier.background (minified c.d); nothing is
// drawn.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import obfuscated.Shape

object c {
    @JvmStatic
    fun d(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier
}
