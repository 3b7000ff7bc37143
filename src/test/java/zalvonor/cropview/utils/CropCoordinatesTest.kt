package zalvonor.cropview.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import zalvonor.cropview.ScaledTouchPoint
import zalvonor.cropview.models.CropViewStateModel
import zalvonor.cropview.models.Viewport

class CropCoordinatesTest {

    @Test
    fun cropRectangleGoesToImageCoordinatesAndBack() {
        // A 500 x 400 view over a 1000 x 800 image, zoomed 2x, touched at (300, 250).
        val viewport = Viewport(0f, 0f, 500f, 400f)
        val absolute = AbsoluteCoordinateUtil().makeAbsoluteCropViewport(
            viewport, ScaledTouchPoint(300f, 250f), 2f, 500f, 400f, 1000f, 800f, false)
        assertEquals(200f, absolute.left, 0.001f)
        assertEquals(150f, absolute.top, 0.001f)
        assertEquals(700f, absolute.right, 0.001f)
        assertEquals(550f, absolute.bottom, 0.001f)

        val saved = CropViewStateModel(absolute.left, absolute.top, 1f, 4f, 2f, 1000, 800, false)
        val restored = StateFactory().makeScaledPosition(saved, viewport, 500, 400, 0.5f)
        assertEquals(300f, restored.coordinate.x, 0.001f)
        assertEquals(250f, restored.coordinate.y, 0.001f)
        assertEquals(2f, restored.cropViewTouchScale, 0.001f)
        assertEquals(4.5f, restored.cropViewMaxScale, 0.001f)
    }

    @Test
    fun restoredZoomNeverGoesBelowTheOverlayMargin() {
        val saved = CropViewStateModel(0f, 0f, 1f, 1f, 0.5f, 100, 100, false)
        val restored = StateFactory().makeScaledPosition(saved, Viewport(0f, 0f, 50f, 50f), 100, 100, 1.5f)
        assertEquals(1.5f, restored.cropViewTouchScale, 0.001f)
    }
}
