// Stands in for Jetpack Compose (renderer): an alignment by horizontal and vertical bias (-1 is start/top).
package androidx.compose.ui

data class Alignment(val horizontalBias: Float, val verticalBias: Float)
