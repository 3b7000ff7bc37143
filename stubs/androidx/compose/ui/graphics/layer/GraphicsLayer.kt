// Stands in for Jetpack Compose (renderer): GraphicsLayer, a layer drawing may go into.
package androidx.compose.ui.graphics.layer

class GraphicsLayer
