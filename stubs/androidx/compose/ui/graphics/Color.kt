// Stands in for Jetpack Compose (renderer): a colour, as packed ARGB.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long)
