/*
 * Forwards the drawing operations of the GraphicsCanvas interface to the android.graphics.Canvas held in
 * canvas. Each GraphicsPaint is unwrapped to its internal android Paint, and each GraphicsPath to
 * its internal android Path. Positions, offsets and sizes that arrive packed in a Long are split
 * into two coordinates before the call. canvas starts as EmptyCanvasHolder.emptyCanvas, and every
 * method draws into whatever it holds at call time, so it must be pointed at the real target
 * first. drawImageRect keeps two Rect objects across calls instead of allocating new ones for each
 * draw.
 */
package obfuscated

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Region

class CanvasDrawer : GraphicsCanvas {
    var canvas: Canvas = EmptyCanvasHolder.emptyCanvas

    /**
     * Both are created together on the first drawImageRect call and overwritten on every call
     * after that.
     */
    var srcRect: Rect? = null
    var dstRect: Rect? = null

    /**
     * Both endpoints are packed Longs split by OffsetMath.x and OffsetMath.y. The paint must be an
     * AndroidGraphicsPaint, or the cast throws.
     */
    override fun drawLine(p1: Long, p2: Long, paint: GraphicsPaint) {
        canvas.drawLine(
            OffsetMath.x(p1),
            OffsetMath.y(p1),
            OffsetMath.x(p2),
            OffsetMath.y(p2),
            (paint as AndroidGraphicsPaint).internalPaint as Paint
        )
    }

    override fun enableZ() {
        CanvasZOrder.setEnabled(canvas, true)
    }

    override fun disableZ() {
        CanvasZOrder.setEnabled(canvas, false)
    }

    /**
     * Saves the current region onto a layer that inserts into the drawing
     * operations of the canvas until [Canvas.restore] is called.
     *
     * @param bounds Bounds to apply to the new layer
     * @param paint Paint params used to affect what is drawn into the layer
     */
    override fun saveLayer(bounds: LayerBounds, paint: GraphicsPaint) {
        canvas.saveLayer(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom,
            (paint as AndroidGraphicsPaint).internalPaint as Paint,
            31
        )
    }

    override fun restore() {
        canvas.restore()
    }

    /**
     * The angle is fixed at 45 degrees; callers cannot choose it.
     */
    override fun rotate() {
        canvas.rotate(45f)
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: GraphicsPaint) {
        canvas.drawRect(left, top, right, bottom, (paint as AndroidGraphicsPaint).internalPaint as Paint)
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: GraphicsPaint
    ) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (paint as AndroidGraphicsPaint).internalPaint as Paint)
    }

    override fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstSize: Long, paint: GraphicsPaint) {
        // Both Rects are allocated in this one step, and later calls reuse them.
        if (srcRect == null) {
            srcRect = Rect()
            dstRect = Rect()
        }

        // Offsets and sizes are two ints packed into one long
        canvas.drawBitmap(
            BitmapConversions.toBitmap(image),
            srcRect!!.also {
                // The high 32 bits give x or width, and the low 32 bits give y or height. Example:
                // srcOffset = (10 shl 32) or 20 and srcSize = (100 shl 32) or 50 give the source
                // rectangle left 10, top 20, right 110, bottom 70.
                it.left = (srcOffset shr 32).toInt()
                it.top = (srcOffset and 0xffffffffL).toInt()
                it.right = it.left + (srcSize shr 32).toInt()
                it.bottom = it.top + (srcSize and 0xffffffffL).toInt()
            },
            dstRect!!.also {
                // The destination always starts at 0,0, so any on-screen placement comes from the
                // canvas transform, not from this call.
                it.left = 0
                it.top = 0
                it.right = it.left + (dstSize shr 32).toInt()
                it.bottom = it.top + (dstSize and 0xffffffffL).toInt()
            },
            (paint as AndroidGraphicsPaint).internalPaint as Paint
        )
    }

    /**
     * Draws at the position decoded from the packed value 0L rather than at an offset given by the
     * caller.
     */
    override fun drawImage(image: ImageBitmap, paint: GraphicsPaint) {
        canvas.drawBitmap(
            BitmapConversions.toBitmap(image),
            OffsetMath.x(0L),
            OffsetMath.y(0L),
            (paint as AndroidGraphicsPaint).internalPaint as Paint
        )
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: GraphicsPaint
    ) {
        // useCenter is false, so the arc is drawn without lines to the oval's center.
        canvas.drawArc(
            left,
            top,
            right,
            bottom,
            startAngle,
            sweepAngle,
            false,
            (paint as AndroidGraphicsPaint).internalPaint as Paint
        )
    }

    override fun drawPath(path: GraphicsPath, paint: GraphicsPaint) {
        // Only AndroidGraphicsPath can be drawn; any other GraphicsPath implementation raises
        // UnsupportedOperationException.
        if (path !is AndroidGraphicsPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        canvas.drawPath(path.internalPath, (paint as AndroidGraphicsPaint).internalPaint as Paint)
    }

    override fun drawCircle(radius: Float, center: Long, paint: GraphicsPaint) {
        canvas.drawCircle(
            OffsetMath.x(center),
            OffsetMath.y(center),
            radius,
            (paint as AndroidGraphicsPaint).internalPaint as Paint
        )
    }

    override fun concatMatrix(matrixValues: FloatArray) {
        // Only concatenates when the 4x4 matrix is not the identity
        for (row in 0 until 4) {
            for (column in 0 until 4) {
                val expected = if (row == column) 1.0f else 0.0f
                // Values are read row by row at index row * 4 + column. The first entry that
                // differs from the identity triggers one concat and returns. Example: an array
                // that matches the identity everywhere except index 12 passes indices 0 to 11 and
                // concatenates on reaching 12. An exact identity passes all 16 checks and changes
                // nothing.
                if (matrixValues[row * 4 + column] != expected) {
                    val matrix = Matrix()
                    MatrixConversions.setFrom(matrix, matrixValues)
                    canvas.concat(matrix)
                    return
                }
            }
        }
    }

    override fun save() {
        canvas.save()
    }

    override fun translate(translateX: Float, translateY: Float) {
        canvas.translate(translateX, translateY)
    }

    override fun scale(scaleX: Float, scaleY: Float) {
        canvas.scale(scaleX, scaleY)
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        canvas.clipRect(
            left,
            top,
            right,
            bottom,
            when (clipOp) {
                // clipOp 0 subtracts the rectangle from the clip. Every other value, 1 or 7 alike,
                // intersects with it.
                0 -> Region.Op.DIFFERENCE
                else -> Region.Op.INTERSECT
            }
        )
    }

    override fun clipPath(path: GraphicsPath) {
        if (path !is AndroidGraphicsPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        // Always intersects; unlike clipRect, there is no difference mode for paths.
        canvas.clipPath(path.internalPath, Region.Op.INTERSECT)
    }
}
