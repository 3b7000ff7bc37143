/*
 * Checks two view helpers. Mapping a nested child's bounds into an ancestor's coordinates must
 * take in offsets, scroll and scale. An insets listener wrapper passes the insets to its callback,
 * keeps the last ones it saw and hands back the callback's result.
 */
package obfuscated

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewHelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun descendantRectIsInTheGroupsCoordinates() {
        val root = FrameLayout(context)
        val middle = FrameLayout(context)
        val child = View(context)
        root.addView(middle)
        middle.addView(child)
        middle.layout(10, 20, 110, 120)
        middle.scrollTo(5, 0)
        child.layout(3, 4, 13, 24)
        child.scaleX = 2f
        val rect = Rect()
        DescendantRectUtils.getDescendantRect(root, child, rect)
        // Worked through: the child is 10 x 20 at (3,4), and scaleX 2 about its centre stretches x
        // from 0..10 to -5..15, which becomes -2..18 after adding the left of 3. Adding the
        // middle's left 10 minus its scrollX 5 gives 3..23. For y, 4..24 plus the middle's top 20
        // gives 24..44.
        assertEquals(Rect(3, 24, 23, 44), rect)
    }

    @Test
    fun insetsReachTheListenerAndAreRemembered() {
        val view = View(context)
        var seen: WindowInsetsCompat? = null
        val applier = WindowInsetsApplier(view) { _, insets -> seen = insets; WindowInsetsCompat.CONSUMED }
        view.setOnApplyWindowInsetsListener(applier)
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build()
        val returned = view.dispatchApplyWindowInsets(insets.toWindowInsets()!!)
        assertEquals(24, seen!!.systemWindowInsetTop)
        // lastInsets keeps the very insets the callback received.
        assertEquals(seen, applier.lastInsets)
        // The CONSUMED result returned by the callback is what the view's dispatch returns.
        assertTrue(WindowInsetsCompat.toWindowInsetsCompat(returned).isConsumed)
    }
}
