/*
 * The list row's text block: the title above the caption, in the theme's title and subtitle styles.
 */
package obfuscated

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier

object SubtitleText {
    @JvmStatic
    fun render(modifier: Modifier, title: String, caption: String, composer: Composer, changed: Int) {
        Column(modifier) {
            Text(title, style = ThemeProvider.typography.titleStyle)
            Text(caption, style = ThemeProvider.typography.subtitleStyle)
        }
    }
}
