package obfuscated

import android.view.View
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.ref.WeakReference

/**
 * Stands in as a view's click listener. It first runs whatever listener was already set on the
 * view, then logs the click with its EventBinding. The existing listener is captured once at
 * construction, so a listener set on the view afterwards is not chained.
 */
class MappedClickListener(
    mapping: EventBinding,
    rootView: View,
    hostView: View
) : View.OnClickListener {

    // accesses the original onClickListener if there is one
    val originalListener: View.OnClickListener?
    val hostViewWeakReference: WeakReference<View>
    val rootViewWeakReference: WeakReference<View>
    val mapping: EventBinding
    val activated: Boolean

    init {
        originalListener = ViewHierarchy.getExistingOnClickListener(hostView)
        this.mapping = mapping
        // Weak references let both views be collected while this listener is still attached.
        hostViewWeakReference = WeakReference(hostView)
        rootViewWeakReference = WeakReference(rootView)
        activated = true
    }

    override fun onClick(view: View) {
        // Once CrashShieldHandler marks this object as crashing, clicks are ignored entirely, including
        // the original listener.
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            originalListener?.onClick(view)

            // log only while both views are still alive
            val rootView = rootViewWeakReference.get()
            val hostView = hostViewWeakReference.get()

            // If either view has been collected, the click still reaches the original listener,
            // but nothing is logged.
            if (rootView != null && hostView != null) {
                ViewLogger.logEvent(mapping, rootView, hostView)
            }
        } catch (e: Throwable) {
            // Any Throwable, from the original listener or from logging, is handed to CrashShieldHandler
            // instead of propagating.
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
