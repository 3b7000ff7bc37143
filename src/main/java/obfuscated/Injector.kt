/*
 * Injects a fragment from the nearest host that has an injector: a parent fragment, then the
 * activity, then the application.
 */
package obfuscated

import androidx.fragment.app.Fragment

object Injector {
    @JvmStatic
    fun inject(fragment: Fragment) {
        var parent = fragment.parentFragment
        while (parent != null && parent !is HasAndroidInjector) {
            parent = parent.parentFragment
        }
        val host: Any = parent
            ?: fragment.activity?.takeIf { it is HasAndroidInjector }
            ?: fragment.activity?.application?.takeIf { it is HasAndroidInjector }
            ?: throw IllegalArgumentException("No injector was found for ${fragment.javaClass.canonicalName}")
        (host as HasAndroidInjector).androidInjector().inject(fragment)
    }
}
