/*
 * Forwards each DrawScope drawing and unit call to one CanvasDrawScope instance while adding chained drawing of node
 * objects. drawNodeWithLayer records currentNode, writes the coordinator, layout direction,
 * canvas, size and layer into drawScope.drawContext, and then calls the node's draw with this scope. Inside
 * that call, drawLayers starts at currentNode, finds the following nodes flagged with bit 4 and
 * draws each one through drawNodeWithLayer, or else hands off to a coordinator's draw. The saved
 * values are put back afterwards, so nested calls unwind in order.
 */
package obfuscated

import androidx.compose.ui.unit.LayoutDirection

class DelegatingDrawScope : DrawScope {
    @JvmField
    val drawScope = CanvasDrawScope()

    /**
     * Non-null only while drawNodeWithLayer is running its node. drawLayers dereferences it with
     * !!, so calling drawLayers outside that window throws.
     */
    @JvmField
    var currentNode: DrawModifierNode? = null

    override fun drawSweep(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: Stroke,
    ) = drawScope.drawSweep(color, startAngle, sweepAngle, topLeft, size, style)

    override fun drawImageCore(
        image: ImageHolder,
        imageBitmap: ImageBitmapHolder,
        alpha: Float,
        style: DrawStyle?,
        filter: Int,
    ) = drawScope.drawImageCore(image, imageBitmap, alpha, style, filter)

    override fun toPx(sp: Long): Float = drawScope.toPx(sp)

    override fun roundToPx(dp: Float): Int = drawScope.roundToPx(dp)

    override fun getCenter(): Long = drawScope.getCenter()

    override fun drawRoundRectCore(color: Long, topLeft: Long, size: Long, alpha: Long, style: DrawStyle) = drawScope.drawRoundRectCore(color, topLeft, size, alpha, style)

    override fun toSize(rect: Long): Long = drawScope.toSize(rect)

    override fun toDp(sp: Long): Float = drawScope.toDp(sp)

    fun drawLayers() {
        val canvas = this.drawScope.drawContext.getCanvas()
        val node = this.currentNode!!
        val modifierNode = node as ModifierNode

        // First child carrying the draw kind (4), unless a layout kind (2) comes first
        var start: ModifierNode? = modifierNode.node.child
        // The walk only starts when the first link's aggregateChildKindSet has bit 4, and it gives up as soon as a
        // link's kindSet has bit 2. For example, links with kindSet values 0 then 4 pick the second link,
        // while 2 then 4 pick none.
        if (start != null && (start.aggregateChildKindSet and 4) != 0) {
            while (start != null) {
                val kindSet = start.kindSet
                if ((kindSet and 2) != 0) {
                    start = null
                    break
                }
                if ((kindSet and 4) != 0)
                    break
                start = start.child
            }
        } else {
            start = null
        }

        when {
            start != null -> {

                // Created lazily with room for 16 entries, and only when one delegating node has
                // two or more flagged children.
                var mutableVector: MutableVector? = null

                var drawNode: ModifierNode? = start
                while (drawNode != null) {
                    when {
                        // Each DrawModifierNode is drawn through drawNodeWithLayer on the object reached from
                        // its coordinator's node. The size comes from IntSizeKt.toSize of the coordinator's measuredSize,
                        // and the layer is the one currently in drawScope.drawContext.
                        drawNode is DrawModifierNode -> {
                            val layer = this.drawScope.drawContext.graphicsLayer as androidx.compose.ui.graphics.layer.GraphicsLayer?
                            val coordinator = DelegatableNodeKt.requireCoordinator(drawNode, 4)
                            val size = IntSizeKt.toSize(coordinator.measuredSize)
                            (LayoutNodeKt.requireOwner(coordinator.node) as androidx.compose.ui.platform.AndroidComposeView).sharedDrawScope
                                .drawNodeWithLayer(canvas, size, coordinator, drawNode, layer)
                        }

                        (drawNode.kindSet and 4) != 0 && drawNode is DelegatingNode -> {
                            // Counts the children of this DelegatingNode, reached through delegate and then child,
                            // whose kindSet has bit 4. With children A (flagged), B (not) and C
                            // (flagged), A first becomes drawNode; then at C both A and C go into
                            // the vector and drawNode is cleared.
                            var count = 0

                            var delegateChild: ModifierNode? = drawNode.delegate
                            while (delegateChild != null) {
                                if ((delegateChild.kindSet and 4) != 0) {
                                    count++
                                    if (count == 1) {
                                        drawNode = delegateChild
                                    } else {
                                        if (mutableVector == null)
                                            mutableVector = MutableVector(arrayOfNulls<ModifierNode>(16))

                                        if (drawNode != null) {
                                            mutableVector!!.add(drawNode)
                                            drawNode = null
                                        }
                                        mutableVector!!.add(delegateChild)
                                    }
                                }
                                delegateChild = delegateChild.child

                            }
                            // A single flagged child is followed directly on the next pass without
                            // touching the vector.
                            if (count == 1)
                                continue
                        }
                    }
                    // Reached after any DrawModifierNode, after any node that matches neither case, and after a
                    // delegate with zero or several flagged children. The next node then comes
                    // from DelegatableNodeKt.pop of the vector, and the loop ends when that yields null.
                    drawNode = DelegatableNodeKt.pop(mutableVector)
                }
            }

            else -> {
                // With no flagged link, drawing falls to the result of DelegatableNodeKt.requireCoordinator for the current node.
                // It steps to that result's wrapped when its getTail() matches modifierNode.node, and draw then
                // draws it with the installed canvas and layer.
                var target = DelegatableNodeKt.requireCoordinator(node, 4)
                if (target.getTail() == modifierNode.node) {
                    target = target.wrapped!!
                }
                target.draw(canvas, this.drawScope.drawContext.graphicsLayer as androidx.compose.ui.graphics.layer.GraphicsLayer?)
            }
        }
    }

    override fun drawRectCore(
        color: Long,
        start: Long,
        end: Long,
        width: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blend: Int,
    ) = drawScope.drawRectCore(color, start, end, width, style, colorFilter, blend)

    override fun density(): Float = drawScope.density()

    /**
     * Multiplies by density() instead of forwarding, so with density() at 2, an input of 10 gives 20.
     */
    override fun toPx(px: Float): Float = drawScope.density() * px

    fun drawNodeWithLayer(
        canvas: GraphicsCanvas,
        size: Long,
        coordinator: androidx.compose.ui.node.NodeCoordinator,
        node: DrawModifierNode,
        layer: androidx.compose.ui.graphics.layer.GraphicsLayer?,
    ) {
        val previousNode = currentNode
        currentNode = node

        val layoutDirection = coordinator.node.layoutDirection
        val canvasScope: CanvasDrawScope = drawScope
        val drawContext = canvasScope.drawContext
        val previousParams = (drawContext.owner as CanvasDrawScope).drawParams
        val prevDensity = previousParams.density
        val prevLayoutDirection = previousParams.layoutDirection
        val prevCanvas = drawContext.getCanvas()
        val prevSize = drawContext.getSize()
        val previousLayer = drawContext.graphicsLayer as androidx.compose.ui.graphics.layer.GraphicsLayer?
        drawContext.setDensity(coordinator)
        drawContext.setLayoutDirection(layoutDirection)
        drawContext.setCanvas(canvas)
        drawContext.setSize(size)
        drawContext.graphicsLayer = layer

        // save before and restore in the finally block form a pair, so the canvas calls stay balanced even
        // when draw throws.
        canvas.save()
        try {
            node.draw(this)
        } finally {
            canvas.restore()

            drawContext.setDensity(prevDensity)
            drawContext.setLayoutDirection(prevLayoutDirection)
            drawContext.setCanvas(prevCanvas)
            drawContext.setSize(prevSize)
            drawContext.graphicsLayer = previousLayer
        }

        currentNode = previousNode

    }

    override val layoutDirection: LayoutDirection
        get() = drawScope.drawParams.layoutDirection

    override fun drawPath(
        path: GraphicsPath,
        brush: Long,
        style: DrawStyle,
    ) = drawScope.drawPath(path, brush, style)

    override fun getDrawContext(): DrawContext = drawScope.drawContext

    override fun pxToSp(px: Float): Long = drawScope.pxToSp(px)

    override fun drawCircleCore(
        color: Long,
        radius: Float,
        center: Long,
        style: DrawStyle?,
    ) = drawScope.drawCircleCore(color, radius, center, style)

    override fun drawImageBitmapCore(
        image: ImageBitmap,
        topLeft: Long,
        size: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) = drawScope.drawImageBitmapCore(image, topLeft, size, dstSize, alpha, colorFilter, blendMode)

    override fun fontScale(): Float = drawScope.fontScale()

    override fun toDp(int: Int): Float = drawScope.toDp(int)

    /**
     * Divides by density(), the inverse of toPx: with density() at 2, an input of 10 gives 5.
     */
    override fun toDp(px: Float): Float = px / drawScope.density()

    override fun drawLineCore(
        strokeWidth: Float,
        color: Long,
        points: Long,
        alpha: Long,
    ) = drawScope.drawLineCore(strokeWidth, color, points, alpha)

    override fun toSp(px: Float): Long = drawScope.toSp(px)

    override fun toDpSize(dp: Long): Long = drawScope.toDpSize(dp)

    override fun getSize(): Long = drawScope.getSize()
}
