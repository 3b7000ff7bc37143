/*
 * Clears a view pool and removes itself from its owner's observers when the lifecycle reports
 * destruction.
 */
package obfuscated

import android.content.Context
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/**
 * Remove hooks from view pool when Context destroyed.
 */
class ViewPoolLifecycleObserver(
    context: Context?,
    val viewPool: ViewPool,
    val parent: ViewPoolOwner
) : EQ {
    val contextRef: WeakReference<Context> = WeakReference<Context>(context)

    @Y00(Lifecycle.Event.ON_DESTROY)
    fun onContextDestroyed() {
        // Both steps run only if ContextValidator.isAlive accepts the weakly held context, which
        // may already be null.
        if (ContextValidator.isAlive(contextRef.get())) {
            viewPool.clear()
            parent.observers.remove(this)
        }
    }
}
