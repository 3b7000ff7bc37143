// Stands in for Jetpack Compose (renderer): semantics keys and the semantics modifier.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.withElement
import obfuscated.ConstraintPropertyScope

/** A semantics property key. */
class SemanticsPropertyKey<T>(val name: String) {
    fun setValue(receiver: ConstraintPropertyScope, value: T) {
        receiver[this] = value
    }

    override fun toString() = "SemanticsPropertyKey: $name"
}

fun Modifier.semantics(properties: (ConstraintPropertyScope) -> Unit): Modifier =
    withElement(LayoutNode.Semantics(properties))
