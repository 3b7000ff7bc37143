// Stands in for Jetpack Compose foundation (renderer): Box's measure policy and Spacer, size and padding
// modifiers, the vertical arrangement and Column. Sizes and padding only matter to
// layout, which is not done: the modifiers pass through.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

data class BoxMeasurePolicy(val alignment: Alignment)

object BoxAndSpacer {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, composer: Composer, changed: Int) = BoxMeasurePolicy(alignment)

    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {
        androidx.compose.runtime.currentComposer.emit(androidx.compose.ui.node.LayoutNode("Spacer").also { it.apply(modifier) })
    }
}

object SizeKt {
    /** Modifier.width or height in dp. */
    @JvmStatic
    fun widthOrHeight(modifier: Modifier, size: Float): Modifier = modifier

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier
}

object Arrangement {
    @JvmField
    val Top = "Top"

    /** Places the sizes one after another from the start (or from the end when reversed). */
    @JvmStatic
    fun placeLeftOrTop(sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
        var current = 0
        val order = if (reverse) sizes.indices.reversed() else sizes.indices
        for (i in order) {
            outPositions[i] = current
            current += sizes[i]
        }
    }
}

object PaddingKt {
    /** Modifier.padding(start, top, end, bottom) with defaults. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier
}

fun Column(modifier: Modifier = Modifier, content: () -> Unit) {
    androidx.compose.runtime.currentComposer.emit(
        androidx.compose.ui.node.LayoutNode("Column").also { it.apply(modifier) }, content)
}
