// Stands in for navigation-compose's composable minified `a` (renderer), whose restart lambda is a merged
// lambda branch; what it shows is not in the first commit, so it emits nothing.
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import obfuscated.NavigationState

object a {
    @JvmStatic
    fun a(state: NavigationState, composer: Composer, changed: Int) {}
}
