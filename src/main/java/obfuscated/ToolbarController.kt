/*
 * The activity's toolbar as a screen sees it: its visibility, its title text view and its icon.
 */
package obfuscated

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textview.MaterialTextView
import us.zalvonor.zalvonor.R

class ToolbarController(activity: Activity?) {
    private val toolbar: Toolbar? = activity?.findViewById(R.id.toolbar)
    val actionBar = ActionBarController(toolbar)

    val titleView: View?
        get() = children().firstOrNull { it is MaterialTextView }

    val iconView: View?
        get() = children().firstOrNull { it is ImageView }

    private fun children(): List<View> = toolbar?.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } } ?: emptyList()
}
