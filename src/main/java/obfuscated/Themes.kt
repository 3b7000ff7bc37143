/*
 * The app's Compose themes and colours. ObtainedTheme and AppTheme wrap the app's screens in the
 * chosen theme, ContentTheme the components screen; the palette gives the outline colour and
 * ColorValue the divider line's colour.
 */
package obfuscated

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color

enum class Themes {
    NavyBlue
}

object Palette {
    val borderColor = Color(0xFF1B2A4A)
}

object ColorValue {
    val lineColor = Color(0xFFBDBDBD)
}

fun ObtainedTheme(theme: Themes, content: () -> Unit) {
    content()
}

/**
 * The screen body under the toolbar.
 */
fun ToolbarPrimaryViewLayout(content: () -> Unit) {
    Column(content = content)
}

object AppTheme {
    @JvmStatic
    fun render(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        ObtainedTheme(Themes.NavyBlue) { content(composer, 0) }
    }
}

object ContentTheme {
    @JvmStatic
    fun wrap(darkTheme: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        AppTheme.render(content, composer, changed)
    }
}
