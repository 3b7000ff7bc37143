// Stands in for activity-compose's ComponentActivity.setContent (Compose renderer): the content goes
// into a new ComposeView, which becomes the activity's content view and composes once attached.
package obfuscated

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

object ContentSetter {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: (Composer, Int) -> Unit) {
        val view = ComposeView(activity)
        view.setContent { content(currentComposer, 0) }
        activity.setContentView(view)
    }
}
