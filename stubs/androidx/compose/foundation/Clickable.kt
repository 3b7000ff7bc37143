// Stands in for Jetpack Compose foundation (renderer): the clickable modifier. It puts the click action
// on the node it modifies, where ComposeView.click finds it.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.withElement

fun Modifier.clickable(onClick: () -> Unit): Modifier = withElement(LayoutNode.Clickable(onClick))
