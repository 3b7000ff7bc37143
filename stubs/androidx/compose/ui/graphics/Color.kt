// Stands in for Jetpack Compose (renderer): a colour, as packed ARGB.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long)

/** A colour from its 0-255 components. */
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color((alpha.toLong() and 0xFF shl 24) or (red.toLong() and 0xFF shl 16) or (green.toLong() and 0xFF shl 8) or (blue.toLong() and 0xFF))
