// Stands in for Jetpack Compose (renderer): the layout direction.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
