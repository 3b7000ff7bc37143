/*
 * A screen's forward step: start performs a click on initializationView, the view that leads on,
 * and accessibilityImage is a shortcut to it. viewFlow's show and reset change nothing here, and
 * nextFragmentName names the screen that follows.
 */
package obfuscated

import android.view.View
import android.widget.TextView

class ScreenFlow {
    var accessibilityImage: View? = null
    var initializationView: View? = null
    var titleView: TextView? = null
    var skipImage: View? = null
    var nextFragmentName: String = ""
    val viewFlow = ViewFlow()

    fun start() {
        initializationView?.performClick()
    }

    class ViewFlow {
        fun show() {}

        fun reset() {}
    }
}
