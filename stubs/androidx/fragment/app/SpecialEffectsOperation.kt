// Stands in for fragment 1.7's SpecialEffectsController.Operation and animator effect, as
// SpecialEffectsAnimatorListener uses them; the build's fragment 1.4.1 keeps its own package-private.
// The operation completes once its last effect has completed.
package androidx.fragment.app

import android.view.View
import android.view.ViewGroup

class SpecialEffectsOperation(@JvmField val finalState: State, val effects: MutableList<AnimatorEffect>) {
    var isComplete = false

    fun completeEffect(effect: AnimatorEffect) {
        effects.remove(effect)
        if (effects.isEmpty()) isComplete = true
    }

    // The final state of the operation's view; applyState applies it.
    enum class State {
        REMOVED, VISIBLE, GONE, INVISIBLE;

        fun applyState(view: View, container: ViewGroup) {
            when (this) {
                REMOVED -> (view.parent as? ViewGroup)?.removeView(view)
                VISIBLE -> view.visibility = View.VISIBLE
                GONE -> view.visibility = View.GONE
                INVISIBLE -> view.visibility = View.INVISIBLE
            }
        }
    }
}

// The animator effect, with its animation info, which names the operation.
class AnimatorEffect(@JvmField val animationInfo: AnimationInfo) {
    class AnimationInfo(@JvmField val operation: SpecialEffectsOperation)
}
