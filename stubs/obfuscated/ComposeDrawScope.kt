// Stands in for Jetpack Compose ui (renderer): the draw scope's parts: Density (DrawDensity), CanvasDrawScope
// and its DrawContext, Modifier.Node (ModifierNode), DrawModifierNode, DelegatingNode, MutableVector and the
// node helpers (DelegatableNodeKt, IntSizeKt, LayoutNodeKt, pop, requireLayoutNode), the lookahead
// delegate, and the host that DrawScope's brush helpers draw through. CanvasDrawScope's own drawing calls
// draw nothing.
package obfuscated

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** Density as the draw scope uses it: density, fontScale and the dp, sp and size conversions. */
interface DrawDensity {
    fun density(): Float
    fun fontScale(): Float
    fun toPx(dp: Float): Float = dp * density()
    fun toDp(px: Float): Float = px / density()
    fun toDp(px: Int): Float = px / density()
    fun roundToPx(dp: Float): Int = toPx(dp).roundToInt()
    fun toDp(sp: Long): Float = PackedValueUtils.getValue(sp) * fontScale()
    fun toPx(sp: Long): Float = toPx(toDp(sp))
    fun toSize(dpSize: Long): Long = PackedSizeMath.pack(toPx(SizeMath.width(dpSize)), toPx(SizeMath.height(dpSize)))
    fun toDpSize(size: Long): Long = PackedSizeMath.pack(toDp(SizeMath.width(size)), toDp(SizeMath.height(size)))
    fun toSp(dp: Float): Long = PackedValueUtils.sp(dp / fontScale())
    fun pxToSp(px: Float): Long = toSp(toDp(px))
}

class DrawParams(@JvmField var density: DrawDensity, @JvmField var layoutDirection: LayoutDirection)

class CanvasDrawScope : DrawDensity {
    @JvmField
    val drawParams = DrawParams(object : DrawDensity {
        override fun density() = 1f
        override fun fontScale() = 1f
    }, LayoutDirection.Ltr)

    @JvmField
    val drawContext = DrawContext(this)

    override fun density() = drawParams.density.density()
    override fun fontScale() = drawParams.density.fontScale()
    fun getSize(): Long = drawContext.getSize()
    fun getCenter(): Long = PackedSizeMath.center(drawContext.getSize())
    fun drawSweep(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Stroke) {}
    fun drawImageCore(image: ImageHolder, imageBitmap: ImageBitmapHolder, alpha: Float, style: DrawStyle?, filter: Int) {}
    fun drawRoundRectCore(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) {}
    fun drawRectCore(color: Long, start: Long, end: Long, width: Float, style: DrawStyle, colorFilter: ColorFilter?, blend: Int) {}
    fun drawPath(path: GraphicsPath, brush: Long, style: DrawStyle) {}
    fun drawCircleCore(color: Long, radius: Float, center: Long, style: DrawStyle?) {}
    fun drawImageBitmapCore(image: ImageBitmap, topLeft: Long, size: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) {}
    fun drawLineCore(strokeWidth: Float, color: Long, points: Long, alpha: Long) {}
}

/** DrawContext: canvas, size, graphics layer, owner and their setters. */
class DrawContext(owner: CanvasDrawScope) {
    private var canvas: GraphicsCanvas = CanvasDrawer()
    private var size = 0L

    @JvmField
    var graphicsLayer: Any? = null

    @JvmField
    val owner: Any = owner

    fun getCanvas(): GraphicsCanvas = canvas
    fun getSize(): Long = size

    fun setDensity(density: DrawDensity) {
        (owner as CanvasDrawScope).drawParams.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (owner as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    fun setCanvas(canvas: GraphicsCanvas) {
        this.canvas = canvas
    }

    fun setSize(size: Long) {
        this.size = size
    }
}

/**
 * Modifier.Node: the node itself, its child, kindSet, aggregateChildKindSet, its parent, whether it is
 * attached, and the modifier locals it provides.
 */
open class ModifierNode {
    @JvmField
    var node: ModifierNode = this

    @JvmField
    var child: ModifierNode? = null

    @JvmField
    var kindSet = 0

    @JvmField
    var aggregateChildKindSet = 0

    @JvmField
    var coordinator: NodeCoordinator? = null

    var parent: ModifierNode? = null
    var isAttached = false

    /** The value of a modifier local provided by this node or an ancestor: none provides one here. */
    fun getCurrent(key: Any): Any? = null
}

interface DrawModifierNode {
    fun draw(scope: DelegatingDrawScope)
}

/** DelegatingNode, with its first delegate. */
open class DelegatingNode : ModifierNode() {
    @JvmField
    var delegate: ModifierNode? = null
}

/** Pops the next node of a stack, or null. */
fun pop(stack: MutableVector?): ModifierNode? = DelegatableNodeKt.pop(stack)

/** The layout node a modifier node sits in. */
fun requireLayoutNode(node: ModifierNode): androidx.compose.ui.node.LayoutNode =
    (node.coordinator ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")).layoutNode

/** A coordinator's lookahead pass. */
class LookaheadDelegate(val coordinator: NodeCoordinator)

/** A vector of nodes. */
class MutableVector(private var content: Array<ModifierNode?>) {
    private var size = 0

    fun add(node: ModifierNode) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }

    fun pop(): ModifierNode? = if (size == 0) null else content[--size].also { content[size] = null }
}

object DelegatableNodeKt {
    @JvmStatic
    fun requireCoordinator(node: Any, kind: Int): NodeCoordinator = (node as ModifierNode).coordinator!!

    /** Pops the next node, or null. */
    @JvmStatic
    fun pop(vector: MutableVector?): ModifierNode? = vector?.pop()
}

object IntSizeKt {
    /** IntSize to Size. */
    @JvmStatic
    fun toSize(size: Long): Long = PackedSizeMath.pack((size shr 32).toFloat(), size.toInt().toFloat())
}

object LayoutNodeKt {
    @JvmStatic
    fun requireOwner(node: NodeCoordinator.Node): Any = node.owner!!
}

/** The CanvasDrawScope that DrawScope's brush helpers draw through. */
class DrawScopeHost(@JvmField val drawer: Drawer)

class Drawer(@JvmField val params: Params, private val size: Long) {
    class Params(@JvmField val canvas: GraphicsCanvas)

    @JvmField
    var strokePaint: AndroidGraphicsPaint? = null

    fun currentSize() = size

    fun configurePaint(brush: BrushHolder, style: DrawStyle?, alpha: Float, filter: ColorFilter?, blendMode: Int, quality: Int): GraphicsPaint =
        ComposeInternals.newPaint().also {
            it.setStyle(if (style is Stroke) 1 else 0)
            brush.applyTo(alpha, size, it)
            it.setColorFilter(filter)
            it.setBlendMode(blendMode)
            it.setFilterQuality(quality)
        }
}
