// Stands in for Jetpack Compose material (renderer): TextField. It puts a node showing the value into the
// tree, with the change action under the SetText semantics action, through which the text is replaced.
package androidx.compose.material

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsActions

fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String? = null) {
    currentComposer.emit(LayoutNode("TextField").also {
        it.text = value
        it.apply(modifier)
        it[SemanticsActions.SetText] = onValueChange
    })
}
