// Stands in for Jetpack Compose ui (renderer): NodeCoordinator: its layout node (x), size
// (e), tail node (Q0), wrapped coordinator (y) and draw (c1), its layout node in the tree and its lookahead
// pass. Nothing is drawn.
package androidx.compose.ui.node

import androidx.compose.ui.unit.LayoutDirection
import obfuscated.GraphicsCanvas
import obfuscated.LookaheadDelegate
import obfuscated.DrawDensity
import obfuscated.ModifierNode

class NodeCoordinator(private val density: Float, @JvmField val x: Node, @JvmField val e: Long, private val tail: ModifierNode) : DrawDensity {
    /** The layout node a coordinator belongs to: its direction (G) and owner view. */
    class Node(@JvmField val G: LayoutDirection, @JvmField val owner: Any?)

    @JvmField
    var y: NodeCoordinator? = null

    lateinit var layoutNode: LayoutNode
    var lookaheadDelegate: LookaheadDelegate? = null

    override fun b() = density
    override fun p() = 1f
    fun Q0(): ModifierNode = tail
    fun c1(canvas: GraphicsCanvas, layer: androidx.compose.ui.graphics.layer.GraphicsLayer?) {}
}
