/*
 * Draws into a real 10×10 bitmap through CanvasDrawer and reads pixels back. It checks that shapes
 * reach the wrapped Android canvas and that a matrix concatenated between save and restore moves
 * later drawing.
 */
package obfuscated

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CanvasDrawerTest {
    @Test
    fun drawsOntoTheAndroidCanvasThroughItsTransform() {
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        val drawer = CanvasDrawer()
        drawer.canvas = Canvas(bitmap)
        val red = AndroidGraphicsPaint(Paint().apply { color = Color.RED })
        drawer.drawRect(0f, 0f, 2f, 2f, red)
        drawer.save()
        val translate = FloatArray(16).also { MatrixUtils.reset(it) }
        // After reset, index 12 acts as the x translation, so the circle drawn at centre (2, 2)
        // lands at (7, 2).
        translate[12] = 5f
        drawer.concatMatrix(translate)
        drawer.drawCircle(2f, PackedSizeMath.pack(2f, 2f), red)
        drawer.restore()
        assertEquals(Color.RED, bitmap.getPixel(1, 1))
        // The translated circle spans x 5 to 9, and the rect covers x 0 to 2, so (3, 1) lies
        // between them and stays transparent.
        assertEquals(Color.RED, bitmap.getPixel(7, 2))
        assertEquals(0, bitmap.getPixel(3, 1))
        // restore undoes the single save, leaving the canvas at its base save count of 1.
        assertEquals(1, drawer.canvas.saveCount)
    }
}
