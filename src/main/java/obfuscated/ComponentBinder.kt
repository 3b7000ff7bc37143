/*
 * Fills the injected fields of one object (an activity, a fragment or a service).
 */
package obfuscated

import android.content.ComponentCallbacks

interface ComponentBinder {
    fun inject(instance: ComponentCallbacks)
}
