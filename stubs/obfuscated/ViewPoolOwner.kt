// Stands in for Epoxy's internal ActivityRecyclerPool (the view pools kept per activity, pools there)
// and its check of whether a context's activity is gone, which ViewPoolLifecycleObserver uses.
package obfuscated

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

class ViewPoolOwner {
    val observers = ArrayList<ViewPoolLifecycleObserver>()
}

object ContextValidator {
    // False for a null context and for a finishing or destroyed activity; other contexts are unwrapped.
    fun isAlive(context: Context?): Boolean = when (context) {
        null -> false
        is Activity -> !context.isFinishing && !context.isDestroyed
        is ContextWrapper -> isAlive(context.baseContext)
        else -> true
    }
}
