// Stands in for Jetpack Compose ui (renderer): NodeCoordinator: its layout node's direction and owner,
// its measured size, tail node, wrapped coordinator and draw, its layout node in the tree and its
// lookahead pass. Nothing is drawn.
package androidx.compose.ui.node

import androidx.compose.ui.unit.LayoutDirection
import obfuscated.GraphicsCanvas
import obfuscated.LookaheadDelegate
import obfuscated.DrawDensity
import obfuscated.ModifierNode

class NodeCoordinator(private val density: Float, @JvmField val node: Node, @JvmField val measuredSize: Long, private val tail: ModifierNode) : DrawDensity {
    /** The layout node a coordinator belongs to: its direction and owner view. */
    class Node(@JvmField val layoutDirection: LayoutDirection, @JvmField val owner: Any?)

    @JvmField
    var wrapped: NodeCoordinator? = null

    lateinit var layoutNode: LayoutNode
    var lookaheadDelegate: LookaheadDelegate? = null

    override fun density() = density
    override fun fontScale() = 1f
    fun getTail(): ModifierNode = tail
    fun draw(canvas: GraphicsCanvas, layer: androidx.compose.ui.graphics.layer.GraphicsLayer?) {}
}
