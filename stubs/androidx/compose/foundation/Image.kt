// Stands in for Jetpack Compose foundation (renderer): Image. It puts an image node into the tree and
// draws nothing.
package androidx.compose.foundation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun Image(source: Any, contentDescription: String?, modifier: Modifier = Modifier) {
    currentComposer.emit(LayoutNode("Image").also { it.apply(modifier) })
}
