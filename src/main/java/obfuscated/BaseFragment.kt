/*
 * Base of the screens that can also stand as a tab; the tab shows getTabName.
 */
package obfuscated

abstract class BaseFragment : BaseScreenFragment() {
    open fun getTabName(): String = getScreenName()
}
