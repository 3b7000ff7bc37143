/*
 * Shows or hides the activity's toolbar; reset brings it back.
 */
package obfuscated

import android.view.View
import androidx.appcompat.widget.Toolbar

class ActionBarController(private val toolbar: Toolbar?) {
    fun reset() {
        setToolbarVisible(true)
    }

    fun setToolbarVisible(visible: Boolean) {
        toolbar?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
