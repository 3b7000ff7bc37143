// Stands in for Jetpack Compose (renderer): GraphicsLayer (minified `a`), a layer drawing may go into.
package androidx.compose.ui.graphics.layer

class a
