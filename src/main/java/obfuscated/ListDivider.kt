/*
 * The list row's divider between the image and the texts.
 */
package obfuscated

import androidx.compose.runtime.Composer
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier

object ListDivider {
    @JvmStatic
    fun render(composer: Composer, modifier: Modifier) {
        Divider(modifier)
    }
}
