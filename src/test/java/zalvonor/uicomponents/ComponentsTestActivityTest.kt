/*
 * Starts ComponentsTestActivity and inspects the ComposeView it shows. It checks the visible texts
 * in order and, by name, the composables in its tree: exactly one CircularProgressIndicator and
 * two Spacers.
 */
package zalvonor.uicomponents

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsTestActivityTest {
    @Test
    fun theGalleryShowsTheListRowTheLoadingImageAndTheDivider() {
        val activity = Robolectric.buildActivity(ComponentsTestActivity::class.java).setup().get()
        // The gallery is the first child of android.R.id.content, the container the activity's
        // content view is placed in.
        val gallery = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        assertEquals(listOf("Title", "Caption", "Label"), gallery.texts())
        val shown = gallery.root!!.all().map { it.name }
        assertEquals(1, shown.count { it == "CircularProgressIndicator" })
        assertEquals(2, shown.count { it == "Spacer" })
    }
}
