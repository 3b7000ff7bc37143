/*
 * Drives a RippleView under Robolectric to check the press timing. A press released quickly stays
 * drawn as pressed until 50 ms of main-looper time have passed. After that the pending exit
 * runnable is cleared, and ending the ripple hides the drawable.
 */
package obfuscated

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RippleViewTest {
    @Test
    fun quickReleaseKeepsThePressShownForFiftyMillis() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = RippleView(activity).also { activity.setContentView(it) }
        // The packed size 10 x 20 becomes the view's width and height, as the next two asserts
        // show.
        view.startRipple(PressPosition(PackedSizeMath.pack(5f, 5f)), true, PackedSizeMath.pack(10f, 20f), 30, 0xFF0000FFL, 0.5f) {}
        val drawable = view.rippleDrawable!!
        assertEquals(10, view.width)
        assertEquals(20, view.height)
        assertTrue(android.R.attr.state_pressed in drawable.state)
        view.updateState(false)
        assertTrue(android.R.attr.state_pressed in drawable.state)
        // Robolectric's paused main looper runs only the delayed tasks due within the advanced 50
        // ms, so the release takes effect here and no earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(android.R.attr.state_pressed in drawable.state)
        assertNull(view.pendingExitRunnable)
        view.endRipple()
        assertFalse(drawable.isVisible)
    }
}
