/*
 * Defines a draw scope whose size and center come from its draw context, while the abstract core
 * functions do the actual drawing. The companion helpers take a mask: for each set bit, the helper
 * substitutes a default for that argument and then calls the matching core function. Two helpers
 * skip the core functions and draw straight onto the host drawer's canvas with a configured paint.
 * Sizes, offsets and corner radii are passed as packed Long values and read back through SizeMath,
 * OffsetMath and CornerRadiusMath.
 */
package obfuscated

import android.graphics.Paint
import androidx.compose.ui.unit.LayoutDirection

interface DrawScope : DrawDensity {
    fun getDrawContext(): DrawContext

    /**
     * The center is recomputed from drawSize on every call, so it always follows the context's
     * current size.
     */
    fun getCenter(): Long {
        return PackedSizeMath.center(getDrawContext().getSize())
    }

    val layoutDirection: LayoutDirection

    fun getSize(): Long {
        return getDrawContext().getSize()
    }

    fun drawLineCore(
        strokeWidth: Float,
        color: Long,
        start: Long,
        end: Long
    )

    fun drawSweep(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        stroke: Stroke
    )

    fun drawCircleCore(
        color: Long,
        radius: Float,
        center: Long,
        style: DrawStyle?
    )

    fun drawImageCore(
        image: ImageHolder,
        bitmap: ImageBitmapHolder,
        alpha: Float,
        style: DrawStyle?,
        blendMode: Int
    )

    fun drawPath(
        path: GraphicsPath,
        color: Long,
        style: DrawStyle
    )

    fun drawImageBitmapCore(
        image: ImageBitmap,
        topLeft: Long,
        size: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int
    )

    fun drawRectCore(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    )

    fun drawRoundRectCore(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle
    )

    // Each set bit of mask makes the matching argument fall back to its default.
    companion object {
        @JvmStatic
        fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
            scope.drawCircleCore(
                color,
                radius,
                if ((mask and 4) != 0) scope.getCenter() else center,
                if ((mask and 0x10) != 0) Defaults.style else style
            )
        }

        @JvmStatic
        fun drawImage(
            scope: DrawScope,
            image: ImageHolder,
            bitmap: ImageBitmapHolder,
            alpha: Float,
            style: Stroke?,
            mask: Int
        ) {
            // alpha defaults to 1 and style to Defaults.style. The blend mode is 3 when bit 0x20
            // is set and 0 otherwise.
            scope.drawImageCore(
                image,
                bitmap,
                if ((mask and 4) != 0) 1.0f else alpha,
                if ((mask and 8) != 0) Defaults.style else style,
                if ((mask and 0x20) != 0) 3 else 0
            )
        }

        @JvmStatic
        fun drawImageBitmap(
            scope: DrawScope,
            image: ImageBitmap,
            size: Long,
            dstSize: Long,
            alpha: Float,
            colorFilter: ColorFilter?,
            blendMode: Int,
            mask: Int
        ) {
            // topLeft is always 0. With bit 0x10 set, dstSize becomes size, so mask 0x10 draws the
            // image at its own size.
            scope.drawImageBitmapCore(
                image,
                0L,
                size,
                if ((mask and 0x10) != 0) size else dstSize,
                if ((mask and 0x20) != 0) 1.0f else alpha,
                colorFilter,
                if ((mask and 0x200) != 0) 1 else blendMode
            )
        }

        @JvmStatic
        fun drawRect(scope: DrawScope, color: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, mask: Int) {
            // With bit 4 set, the size is the whole scope minus a zero offset; for example, a
            // 100x50 scope gives 100x50. The style is always Defaults.style.
            scope.drawRectCore(
                color,
                0L,
                if ((mask and 4) != 0) subtractOffsetFromSize(scope.getSize(), 0L) else size,
                if ((mask and 8) != 0) 1.0f else alpha,
                Defaults.style,
                if ((mask and 0x20) != 0) null else colorFilter,
                if ((mask and 0x40) != 0) 3 else 0
            )
        }

        @JvmStatic
        fun drawRoundRect(
            scope: DrawScope,
            color: Long,
            topLeft: Long,
            size: Long,
            cornerRadius: Long,
            style: DrawStyle,
            mask: Int
        ) {
            // Bit 2 clears topLeft before the default size is worked out, so the default covers
            // the area from the final offset. For example, with topLeft (10,5), a 100x50 scope and
            // mask 4, the size is 90x45.
            var offset = topLeft
            if ((mask and 2) != 0) {
                offset = 0L
            }
            scope.drawRoundRectCore(
                color,
                offset,
                if ((mask and 4) != 0) subtractOffsetFromSize(scope.getSize(), offset) else size,
                if ((mask and 8) != 0) CornerRadiusMath.zero else cornerRadius,
                style
            )
        }

        @JvmStatic
        fun drawRoundRectWithBrush(
            host: DrawScopeHost,
            brush: BrushHolder,
            topLeft: Long,
            size: Long,
            cornerRadius: Long,
            style: DrawStyle?,
            mask: Int
        ) {
            // Applies the same offset and size defaults, then converts to edges. For example,
            // offset (10,5) with size 90x45 gives left 10, top 5, right 100 and bottom 50. The
            // paint is configured from the brush and style at alpha 1.
            var offset = topLeft
            var rectSize = size
            if ((mask and 2) != 0) {
                offset = 0L
            }
            if ((mask and 4) != 0) {
                rectSize = subtractOffsetFromSize(host.drawer.currentSize(), offset)
            }
            val drawStyle = if ((mask and 0x20) != 0) Defaults.style else style
            val drawer = host.drawer
            val canvas = drawer.params.canvas
            val left = OffsetMath.x(offset)
            val top = OffsetMath.y(offset)
            val startX = OffsetMath.x(offset)
            val right = SizeMath.width(rectSize) + startX
            val startY = OffsetMath.y(offset)
            canvas.drawRoundRect(
                left,
                top,
                right,
                SizeMath.height(rectSize) + startY,
                CornerRadiusMath.x(cornerRadius),
                CornerRadiusMath.y(cornerRadius),
                drawer.configurePaint(brush, drawStyle, 1.0f, null, 3, 1)
            )
        }

        @JvmStatic
        fun drawLineWithBrush(
            host: DrawScopeHost,
            brush: BrushHolder?,
            start: Long,
            end: Long,
            strokeWidth: Float,
            alpha: Float,
            mask: Int
        ) {
            // The stroke paint is created on first use and kept on the drawer for later calls.
            // Each property below is therefore reset whenever it differs, so values left by an
            // earlier call do not carry over, while matching values skip the native update.
            var lineAlpha = alpha
            if ((mask and 0x40) != 0) {
                lineAlpha = 1.0f
            }
            val drawer = host.drawer
            val canvas = drawer.params.canvas
            var strokePaint = drawer.strokePaint
            if (strokePaint == null) {
                strokePaint = ComposeInternals.newPaint()
                strokePaint.setStyle(1)
                drawer.strokePaint = strokePaint
            }
            if (brush != null) {
                brush.applyTo(lineAlpha, drawer.currentSize(), strokePaint)
            } else if ((strokePaint.nativePaint as Paint).alpha / 255.0f != lineAlpha) {
                strokePaint.setAlpha(lineAlpha)
            }
            if (strokePaint.colorFilter != null) {
                strokePaint.setColorFilter(null)
            }
            if (strokePaint.blendMode != 3) {
                strokePaint.setBlendMode(3)
            }
            val nativePaint = strokePaint.nativePaint as Paint
            if (nativePaint.strokeWidth != strokeWidth) {
                strokePaint.setStrokeWidth(strokeWidth)
            }
            if (nativePaint.strokeMiter != 4.0f) {
                (strokePaint.nativePaint as Paint).strokeMiter = 4.0f
            }
            if (strokePaint.getStrokeCap() != 0) {
                strokePaint.setStrokeCap(0)
            }
            if (strokePaint.getStrokeJoin() != 0) {
                strokePaint.setStrokeJoin(0)
            }
            if (!nativePaint.isFilterBitmap) {
                strokePaint.setFilterQuality(1)
            }
            canvas.drawLine(start, end, strokePaint)
        }

        // Subtracts x from the width and y from the height, then packs the result. Nothing is
        // clamped, so an offset larger than the size gives a negative dimension.
        @JvmStatic
        fun subtractOffsetFromSize(size: Long, offset: Long): Long {
            return PackedSizeMath.pack(
                SizeMath.width(size) - OffsetMath.x(offset),
                SizeMath.height(size) - OffsetMath.y(offset)
            )
        }
    }
}
