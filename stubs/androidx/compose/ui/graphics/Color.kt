// Stands in for Jetpack Compose (renderer): a colour, as packed ARGB.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long)

/** Color(red, green, blue, alpha), each component 0 to 255. */
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color = Color(
    ((alpha.toLong() and 0xFF) shl 24) or ((red.toLong() and 0xFF) shl 16) or
        ((green.toLong() and 0xFF) shl 8) or (blue.toLong() and 0xFF))
