/*
 * Clears a view pool and removes itself from its owner's observers when the lifecycle reports
 * destruction.
 */
package obfuscated

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import java.lang.ref.WeakReference

/**
 * Remove hooks from view pool when Context destroyed.
 */
class ViewPoolLifecycleObserver(
    context: Context?,
    val viewPool: RecycledViewPool,
    val parent: ViewPoolOwner
) : LifecycleObserver {
    val contextRef: WeakReference<Context> = WeakReference<Context>(context)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onContextDestroyed() {
        // Both steps run only once the weakly held context's activity is gone (a null context
        // counts as gone).
        if (!ContextValidator.isAlive(contextRef.get())) {
            viewPool.clear()
            parent.observers.remove(this)
        }
    }
}
