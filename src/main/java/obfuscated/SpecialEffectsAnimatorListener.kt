/*
 * Finishes an animator effect on a fragment operation. When the animator ends, it ends the
 * container's view transition and, for enter animations only, calls operation.finalState.applyState with the view
 * and container. It then calls effect.animationInfo.operation.completeEffect with the effect, and logs a verbose line when
 * FragmentManager.isLoggingEnabled(VERBOSE) is true.
 */
package obfuscated

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

class SpecialEffectsAnimatorListener(
    val container: ViewGroup,
    val viewToAnimate: View,
    val isEnter: Boolean,
    val operation: androidx.fragment.app.SpecialEffectsOperation,
    val effect: androidx.fragment.app.AnimatorEffect
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(anim: Animator) {
        container.endViewTransition(viewToAnimate)
        if (isEnter) {
            operation.finalState.applyState(viewToAnimate, container)
        }
        effect.animationInfo.operation.completeEffect(effect)
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v(
                "FragmentManager",
                "Animator from operation " + operation + " has ended."
            )
        }
    }
}
