// Stands in for navigation's NavigatorState (navigation 2.4+; the build has 2.3.5): a navigator's back
// stack and the entries still in transition, as BackStackUpdateAction updates them.
package obfuscated

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.MutableStateFlow

class NavStateHolder {
    val lock = Any()
    val backStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    val transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    fun markTransitionComplete(entry: NavBackStackEntry) = BackStackUpdateAction(this, entry).invoke()
}
