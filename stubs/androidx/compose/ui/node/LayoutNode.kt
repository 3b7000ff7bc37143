// Stands in for Jetpack Compose (renderer): the node tree a composition emits. A node keeps what a screen
// shows and does: its text and its click action; the ComposeView reads texts and clicks through it. Its
// modifier-node chain and lookahead root are kept for the code that walks them.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import obfuscated.ConstraintPropertyScope
import obfuscated.ModifierNode

class LayoutNode(val name: String) : ConstraintPropertyScope {
    var parent: LayoutNode? = null
    var lookaheadRoot: LayoutNode? = null
    val nodes = NodeChain()
    val children = ArrayList<LayoutNode>()
    var text: String? = null
    var onClick: (() -> Unit)? = null
    val semantics = HashMap<SemanticsPropertyKey<*>, Any?>()

    fun add(child: LayoutNode) {
        child.parent = this
        children.add(child)
    }

    /** Takes the click actions and semantics of the modifier's elements. */
    fun apply(modifier: Modifier) {
        for (element in modifier.elements) {
            when (element) {
                is Clickable -> onClick = element.onClick
                is Semantics -> element.properties(this)
            }
        }
    }

    override fun set(key: SemanticsPropertyKey<*>, value: Any?) {
        semantics[key] = value
    }

    /** This node and its descendants, depth first. */
    fun all(): List<LayoutNode> = listOf(this) + children.flatMap { it.all() }

    fun texts(): List<String> = all().mapNotNull { it.text }

    /**
     * Clicks the clickable that shows [text], or else the nearest clickable beside it (a radio button
     * next to its label).
     */
    fun click(text: String) {
        val target = all().firstOrNull { it.onClick != null && text in it.texts() }
            ?: all().firstOrNull { it.text == text }?.let { label ->
                generateSequence(label.parent) { it.parent }
                    .firstNotNullOfOrNull { ancestor -> ancestor.all().firstOrNull { it.onClick != null } }
            }
            ?: throw IllegalArgumentException("Nothing clickable shows \"$text\"")
        target.onClick!!()
    }

    override fun toString(): String =
        name + (text?.let { " \"$it\"" } ?: "") + (if (onClick != null) " (clickable)" else "") +
            children.joinToString("") { "\n" + it.toString().prependIndent("  ") }

    class Clickable(val onClick: () -> Unit)
    class Semantics(val properties: (ConstraintPropertyScope) -> Unit)
}

/** A layout node's chain of modifier nodes and its outer coordinator. */
class NodeChain {
    var head = ModifierNode()
    var tail = head
    var outerCoordinator: NodeCoordinator? = null
}

/** ComposeUiNode's constructor and setters, as Updater.set applies them to the current node. */
object ComposeUiNode {
    @JvmField
    val Constructor: () -> LayoutNode = { LayoutNode("Layout") }

    @JvmField
    val SetModifier: (LayoutNode, Any?) -> Unit = { node, modifier -> node.apply(modifier as Modifier) }

    // Composition locals, measure policy, key hash: they only matter to layout, which is not done.
    @JvmField
    val SetResolvedCompositionLocals: (LayoutNode, Any?) -> Unit = { _, _ -> }

    @JvmField
    val SetMeasurePolicy: (LayoutNode, Any?) -> Unit = { _, _ -> }

    @JvmField
    val SetCompositeKeyHash: (LayoutNode, Any?) -> Unit = { _, _ -> }
}
