// Stands in for navigation 2.4+ pieces that the build's navigation 2.3.5 lacks, as the navigation branches
// of the merged lambda classes use them: NavOptions' full constructor, the navOptions DSL and the deep
// link's anim and popUpTo blocks, NavDestination.hierarchy and its default arguments, a Navigator with
// its state as navigate(entries) walks back stack entries, the entry pop and entry action of the
// navigator state, FragmentNavigator's logging check and the state NavComposable.render takes.
package obfuscated

import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavType

/** NavOptions' full constructor on 2.3.5's builder, which has no restore or save state. */
@Suppress("UNUSED_PARAMETER")
fun buildNavOptions(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int
): NavOptions = NavOptions.Builder().setLaunchSingleTop(singleTop).setPopUpTo(popUpToId, popUpToInclusive)
    .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build()

class NavAnimOptions {
    var enterAnim = -1
    var exitAnim = -1
    var popEnterAnim = -1
    var popExitAnim = -1
}

/** NavOptionsBuilder: the options it builds and the popUpTo target. */
class NavOptionsDsl {
    val options = NavAnimOptions()
    var popUpToId = -1
    var inclusive = false
    var saveState = false
}

class AnimDsl {
    var enter = -1
    var exit = -1
}

class PopUpToDsl {
    var inclusive = false
    var saveState = false
}

/** The deep link's navOptions blocks: 27 is anim { enter = 0; exit = 0 }, 28 is popUpTo(start) { saveState = true }. */
class ConfigLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        when (kind) {
            27 -> (builder as AnimDsl).run {
                enter = 0
                exit = 0
            }
            28 -> (builder as PopUpToDsl).saveState = true
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

object NavNodeHierarchy {
    /** The destination and the graphs that hold it, innermost first. */
    @JvmStatic
    fun of(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }
}

/** The default values of the destination's arguments, overridden by [args]; null when there are neither. */
fun NavDestination.withDefaultArgs(args: Bundle?): Bundle? {
    if (args == null && arguments.isEmpty()) return null
    val result = Bundle()
    for ((name, argument) in arguments) {
        @Suppress("UNCHECKED_CAST")
        if (argument.isDefaultValuePresent) (argument.type as NavType<Any?>).put(result, name, argument.defaultValue)
    }
    if (args != null) result.putAll(args)
    return result
}

class EntryArguments(private val bundle: Bundle?) {
    fun toBundle(): Bundle? = bundle?.let(::Bundle)
}

/** A back stack entry as Navigator.navigate(entries) reads it. */
class BackStackItem(val destination: NavDestination?, val arguments: EntryArguments)

class EntryFactory {
    fun createEntry(destination: NavDestination, args: Bundle?) = BackStackItem(destination, EntryArguments(args))
}

/** A Navigator: it navigates to one destination, and its state makes the entries. */
abstract class NodeNavigator {
    private val state = EntryFactory()

    abstract fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?): NavDestination?

    fun state() = state
}

/** A navigator state that pops its back stack down to an entry. */
interface BackStackNavigator {
    fun popEntry(entry: NavBackStackEntry, saveState: Boolean)
}

class EntryHost

/** What NavComposable.render is given. */
class NavigationState

class EntryAction(val host: EntryHost, kind: Int, val entry: NavBackStackEntry)

/** FragmentNavigator, whose logging check R8 made static. */
open class FragmentNavigatorLogger {
    companion object {
        @JvmStatic
        fun isLoggable() = Log.isLoggable("FragmentNavigator", Log.VERBOSE) || Log.isLoggable("FragmentManager", Log.VERBOSE)
    }
}

// Unidentified library composables whose restart lambdas MultiplexFunction2 runs
// (kinds 6 and 18); nothing in the project shows them, and here they emit nothing.
class ContentScreenModel

class SectionScreenModel

object ContentScreen {
    @JvmStatic
    fun show(model: ContentScreenModel, composer: Composer, changed: Int) {}
}

object SectionScreen {
    @JvmStatic
    fun show(model: SectionScreenModel, composer: Composer, changed: Int) {}
}
