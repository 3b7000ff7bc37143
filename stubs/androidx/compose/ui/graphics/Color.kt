// Stands in for Jetpack Compose (renderer): a colour, as packed ARGB in the low 32 bits, with its
// alpha copy and equality (the ripple's PackedColor).
package androidx.compose.ui.graphics

import kotlin.math.roundToInt

@JvmInline
value class Color(val value: Long) {
    companion object {
        fun copyWithAlpha(color: Long, alpha: Float): Long =
            (color and 0xFFFFFFL) or ((alpha * 255).roundToInt().toLong() shl 24)

        fun valuesEqual(a: Long, b: Long) = a == b
    }
}

/** Color(red, green, blue, alpha), each component 0 to 255. */
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color = Color(
    ((alpha.toLong() and 0xFF) shl 24) or ((red.toLong() and 0xFF) shl 16) or
        ((green.toLong() and 0xFF) shl 8) or (blue.toLong() and 0xFF))
