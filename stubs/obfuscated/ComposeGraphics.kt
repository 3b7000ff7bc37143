// Stands in for Jetpack Compose ui-graphics (renderer): the Canvas interface (GraphicsCanvas), paints,
// paths, images and the draw styles. The android-backed ones wrap the android.graphics objects they
// draw with.
package obfuscated

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.os.Build

interface GraphicsCanvas {
    fun drawLine(p1: Long, p2: Long, paint: GraphicsPaint)
    fun enableZ()
    fun disableZ()
    fun saveLayer(bounds: LayerBounds, paint: GraphicsPaint)
    fun restore()
    fun rotate()
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: GraphicsPaint)
    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: GraphicsPaint)
    fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstSize: Long, paint: GraphicsPaint)
    fun drawImage(image: ImageBitmap, paint: GraphicsPaint)
    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: GraphicsPaint)
    fun drawPath(path: GraphicsPath, paint: GraphicsPaint)
    fun drawCircle(radius: Float, center: Long, paint: GraphicsPaint)
    fun concatMatrix(matrixValues: FloatArray)
    fun save()
    fun translate(translateX: Float, translateY: Float)
    fun scale(scaleX: Float, scaleY: Float)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    fun clipPath(path: GraphicsPath)
}

object EmptyCanvasHolder {
    @JvmField
    val emptyCanvas = Canvas()
}

object CanvasZOrder {
    @JvmStatic
    fun setEnabled(canvas: Canvas, enabled: Boolean) {
        if (Build.VERSION.SDK_INT < 29) return
        if (enabled) canvas.enableZ() else canvas.disableZ()
    }
}

/** Rect. */
class LayerBounds(val left: Float, val top: Float, val right: Float, val bottom: Float)

interface GraphicsPaint

/** AndroidPaint; the wrapped android Paint is read as internalPaint and as nativePaint. */
class AndroidGraphicsPaint(val internalPaint: Any = Paint(Paint.ANTI_ALIAS_FLAG)) : GraphicsPaint {
    val nativePaint: Any get() = internalPaint
    private val paint get() = internalPaint as Paint
    private var filter: ColorFilter? = null
    private var mode = 3
    val colorFilter: ColorFilter? get() = filter
    val blendMode: Int get() = mode

    fun setStyle(style: Int) {
        paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun setAlpha(alpha: Float) {
        paint.alpha = Math.round(alpha * 255)
    }

    fun setColorFilter(filter: ColorFilter?) {
        this.filter = filter
    }

    fun setBlendMode(mode: Int) {
        this.mode = mode
    }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun getStrokeCap() = paint.strokeCap.ordinal
    fun setStrokeCap(cap: Int) {
        paint.strokeCap = Paint.Cap.values()[cap]
    }

    fun getStrokeJoin() = paint.strokeJoin.ordinal
    fun setStrokeJoin(join: Int) {
        paint.strokeJoin = Paint.Join.values()[join]
    }

    fun setFilterQuality(quality: Int) {
        paint.isFilterBitmap = quality != 0
    }
}

interface GraphicsPath

class AndroidGraphicsPath(val internalPath: Path = Path()) : GraphicsPath

class ImageBitmap(val bitmap: Bitmap)

object BitmapConversions {
    @JvmStatic
    fun toBitmap(image: ImageBitmap): Bitmap = image.bitmap
}

/** A draw style; Defaults.style is Fill. */
open class DrawStyle

class Stroke(val width: Float) : DrawStyle()

object Defaults {
    @JvmField
    val style = DrawStyle()
}

class ColorFilter

/** The image and its source rectangle of a drawImage call. */
class ImageHolder

class ImageBitmapHolder

/** A brush that sets its colour or shader on a paint. */
interface BrushHolder {
    fun applyTo(alpha: Float, size: Long, paint: AndroidGraphicsPaint)
}

object ComposeInternals {
    @JvmStatic
    fun newPaint() = AndroidGraphicsPaint()

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Compose matrices as float[16], row-vector convention (translation at 12 and 13). */
object MatrixConversions {
    /** Copies the 4x4 values into the android matrix. */
    @JvmStatic
    fun setFrom(matrix: Matrix, values: FloatArray) {
        matrix.setValues(floatArrayOf(
            values[0], values[4], values[12],
            values[1], values[5], values[13],
            values[3], values[7], values[15]
        ))
    }
}
