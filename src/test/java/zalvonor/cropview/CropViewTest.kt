package zalvonor.cropview

import android.app.Application
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zalvonor.cropview.models.CropViewStateModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropViewTest {
    @Test
    fun savedCropComesBackAndFollowsADrag() {
        // A 500 x 400 view with a square viewport inset by 20 px, over a 1000 x 800 photo zoomed 2x:
        // the crop is 400 x 400 photo pixels, saved at (200, 150).
        val view = CropView(RuntimeEnvironment.getApplication())
        view.setViewportOverlayPadding(20)
        view.setCropViewState(CropViewStateModel(200f, 150f, 1f, 4f, 2f, 1000, 800, false))
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 500, 400)

        val crop = view.getAbsoluteCropPosition(1000, 800)!!
        assertEquals(2f, crop.scale, 0.001f)
        assertEquals(200f, crop.viewport.left, 1f)
        assertEquals(150f, crop.viewport.top, 1f)
        assertEquals(600f, crop.viewport.right, 1f)
        assertEquals(550f, crop.viewport.bottom, 1f)

        // Dragging the photo 36 px right (40 photo px at this zoom) moves the crop 40 px left; a
        // drag past the photo's edge stops at it.
        drag(view, 36f, 0f)
        assertEquals(160f, view.getAbsoluteCropPosition(1000, 800)!!.viewport.left, 1f)
        drag(view, 0f, 1000f)
        assertEquals(0f, view.getAbsoluteCropPosition(1000, 800)!!.viewport.top, 1f)
    }

    private fun drag(view: CropView, dx: Float, dy: Float) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250f, 200f, 0))
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 250f + dx, 200f + dy, 0))
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 250f + dx, 200f + dy, 0))
    }
}
