/*
 * Makes the binder that fills one object; the injector keeps one factory provider per class.
 */
package obfuscated

import android.content.ComponentCallbacks

interface ComponentBinderFactory {
    fun bind(instance: ComponentCallbacks): ComponentBinder
}
