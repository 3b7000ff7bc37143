/*
 * A custom View whose onDraw first runs the default View drawing and then passes the same canvas
 * to testViewport. It keeps one Paint and exposes a public AbsoluteCoordinateUtil instance.
 */
package zalvonor.cropview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import zalvonor.cropview.utils.AbsoluteCoordinateUtil

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that code and XML
 * inflation call.
 */
class CanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    val coordinateUtil = AbsoluteCoordinateUtil()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        testViewport(canvas)
    }

    fun testViewport(canvas: Canvas) {
    }

}
