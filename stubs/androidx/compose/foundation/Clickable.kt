// Stands in for Jetpack Compose foundation (renderer): Modifier.clickable. The node that takes it keeps
// the click action, so ComposeView.click(text) runs it.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.withElement

fun Modifier.clickable(onClick: () -> Unit): Modifier = withElement(LayoutNode.Clickable(onClick))
