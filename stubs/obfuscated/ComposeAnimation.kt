// Stands in for Jetpack Compose animation (renderer): VectorizedAnimationSpec (AnimationCurve) and
// AnimationVector, the parts of AnimatedContent's ContentTransform (EnterTransition, ExitTransition,
// SizeTransform) under the two names each goes by, and mutableFloatStateOf.
package obfuscated

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

abstract class AnimationVector

/** VectorizedAnimationSpec: isConstant is isInfinite, getValueFromEnd the velocity at a play time. */
interface AnimationCurve {
    val isConstant: Boolean
    fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long
    fun getValueFromEnd(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
    fun getValueFromStart(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}

/** EnterTransition. */
open class Animator2
class AnimatorFactory : Animator2()

/** ExitTransition. */
open class Interpolator
class TransitionInfo : Interpolator()

/** SizeTransform: whether the content is clipped while the size animates. */
open class AnimationState(val clip: Boolean)
class InitialState(clip: Boolean) : AnimationState(clip)

object ClassUtils {
    /** mutableFloatStateOf. */
    @JvmStatic
    fun floatStateOf(value: Float) = ParcelableSnapshotMutableFloatState(value)
}
