/*
 * The crop widget: an ImageView that shows the photo under a viewport of the frame's ratio, lets the
 * user drag the photo and pinch to zoom it, and reports the part of the photo inside the viewport in
 * the photo's own pixels. The photo is drawn at its base size, the size that just covers the
 * viewport, times the zoom, centred on the touch point; zoom 1 shows the largest crop. The state set
 * by setCropViewState is turned into a touch point and zoom through StateFactory once the view has
 * its size, and the crop goes out through AbsoluteCoordinateUtil.
 */
package zalvonor.cropview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import zalvonor.cropview.models.AbsoluteCropResult
import zalvonor.cropview.models.CropViewStateModel
import zalvonor.cropview.models.Viewport
import zalvonor.cropview.utils.AbsoluteCoordinateUtil
import zalvonor.cropview.utils.StateFactory

class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var cropViewState: CropViewStateModel? = null
    private var overlayPadding = 0
    private var viewport = Viewport(0f, 0f, 0f, 0f)
    private var baseWidth = 0f
    private var baseHeight = 0f
    private var touchPoint = ScaledTouchPoint(0f, 0f)
    private var zoom = 1f
    private var maxZoom = 1f
    private val lastTouch = ScaledTouchPoint(0f, 0f)
    private val shade = Paint().apply { color = 0x99000000.toInt() }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newZoom = min(maxZoom, max(1f, zoom * detector.scaleFactor))
            // The point under the fingers stays where it is.
            val focus = ScaledTouchPoint(detector.focusX, detector.focusY)
            val offset = ScaledTouchPoint.subtract(touchPoint, focus)
            touchPoint = focus.add(offset.set(offset.x * newZoom / zoom, offset.y * newZoom / zoom))
            zoom = newZoom
            settle()
            return true
        }
    })

    fun setViewportOverlayPadding(padding: Int) {
        overlayPadding = padding
        restore()
    }

    fun setCropViewState(state: CropViewStateModel) {
        cropViewState = state
        restore()
    }

    /**
     * The crop on a photo of [width] by [height] pixels, or null before the view has its size and
     * state.
     */
    fun getAbsoluteCropPosition(width: Int, height: Int): AbsoluteCropResult? {
        val state = cropViewState ?: return null
        if (baseWidth == 0f) {
            return null
        }
        val absoluteViewport = AbsoluteCoordinateUtil().makeAbsoluteCropViewport(viewport, touchPoint, zoom,
            baseWidth, baseHeight, width.toFloat(), height.toFloat(), state.verboseLogging)
        return AbsoluteCropResult(absoluteViewport, zoom, (baseWidth * zoom).toInt(), (baseHeight * zoom).toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        restore()
    }

    private fun restore() {
        val state = cropViewState ?: return
        if (width == 0 || height == 0) {
            return
        }
        // The largest rectangle of the frame's ratio inside the padded view, centred.
        val viewportWidth = min(width - 2f * overlayPadding, (height - 2f * overlayPadding) * state.ratio)
        val viewportHeight = viewportWidth / state.ratio
        viewport = Viewport((width - viewportWidth) / 2, (height - viewportHeight) / 2,
            (width + viewportWidth) / 2, (height + viewportHeight) / 2)
        val cover = max(viewportWidth / state.fullResolutionImageWidth, viewportHeight / state.fullResolutionImageHeight)
        baseWidth = ceil(state.fullResolutionImageWidth * cover)
        baseHeight = ceil(state.fullResolutionImageHeight * cover)
        val restored = StateFactory().makeScaledPosition(state, viewport, baseWidth.toInt(), baseHeight.toInt(), 0f)
        maxZoom = max(1f, restored.cropViewMaxScale)
        zoom = min(maxZoom, max(1f, restored.cropViewTouchScale))
        touchPoint = restored.coordinate
        settle()
    }

    /**
     * Keeps the viewport covered by the photo and redraws.
     */
    private fun settle() {
        val halfWidth = baseWidth * zoom / 2
        val halfHeight = baseHeight * zoom / 2
        touchPoint.set(min(viewport.left + halfWidth, max(viewport.right - halfWidth, touchPoint.x)),
            min(viewport.top + halfHeight, max(viewport.bottom - halfHeight, touchPoint.y)))
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouch.set(event.x, event.y)
            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastTouch.set(event.getX(remaining), event.getY(remaining))
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                    touchPoint.add(ScaledTouchPoint.subtract(ScaledTouchPoint(event.x, event.y), lastTouch))
                    settle()
                }
                lastTouch.set(event.x, event.y)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val photo = drawable
        if (photo != null && baseWidth > 0f && photo.intrinsicWidth > 0 && photo.intrinsicHeight > 0) {
            canvas.save()
            canvas.translate(touchPoint.x - baseWidth * zoom / 2, touchPoint.y - baseHeight * zoom / 2)
            canvas.scale(baseWidth * zoom / photo.intrinsicWidth, baseHeight * zoom / photo.intrinsicHeight)
            photo.setBounds(0, 0, photo.intrinsicWidth, photo.intrinsicHeight)
            photo.draw(canvas)
            canvas.restore()
        }
        // Shade what lies outside the viewport.
        canvas.drawRect(0f, 0f, width.toFloat(), viewport.top, shade)
        canvas.drawRect(0f, viewport.bottom, width.toFloat(), height.toFloat(), shade)
        canvas.drawRect(0f, viewport.top, viewport.left, viewport.bottom, shade)
        canvas.drawRect(viewport.right, viewport.top, width.toFloat(), viewport.bottom, shade)
    }
}
