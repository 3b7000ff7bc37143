/*
 * Smooth scroller of the frame and colour lists: scrolls until the target item sits in the middle of
 * the list.
 */
package obfuscated

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import us.zalvonor.zalvonor.core.utils.LinearLayoutSnapManager

class SnapScroller(val layoutManager: LinearLayoutSnapManager, context: Context, val kind: Int) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
}
