// Stands in for fragment 1.7's SpecialEffectsController.Operation (J) and animator effect (e), as
// SpecialEffectsAnimatorListener uses them; the build's fragment 1.4.1 keeps its own package-private.
// The operation completes once its last effect has completed.
package androidx.fragment.app

import android.view.View
import android.view.ViewGroup

class J(@JvmField val a: State, val effects: MutableList<e>) {
    var isComplete = false

    // completeEffect
    fun c(effect: e) {
        effects.remove(effect)
        if (effects.isEmpty()) isComplete = true
    }

    // The final state of the operation's view; `a` applies it.
    enum class State {
        REMOVED, VISIBLE, GONE, INVISIBLE;

        fun a(view: View, container: ViewGroup) {
            when (this) {
                REMOVED -> (view.parent as? ViewGroup)?.removeView(view)
                VISIBLE -> view.visibility = View.VISIBLE
                GONE -> view.visibility = View.GONE
                INVISIBLE -> view.visibility = View.INVISIBLE
            }
        }
    }
}

// The animator effect; c is its animation info, whose `a` is the operation.
class e(@JvmField val c: AnimationInfo) {
    class AnimationInfo(@JvmField val a: J)
}
