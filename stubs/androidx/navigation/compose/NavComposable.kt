// Stands in for a navigation-compose composable (renderer) whose restart lambda is a merged lambda
// branch; what it shows is not in the first commit, so it emits nothing.
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import obfuscated.NavigationState

object NavComposable {
    @JvmStatic
    fun render(state: NavigationState, composer: Composer, changed: Int) {}
}
