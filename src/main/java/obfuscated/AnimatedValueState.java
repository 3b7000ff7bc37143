/*
 * Bundles an animation spec, an interpolator, an observable float progress and an AnimationState.
 */
package obfuscated;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class AnimatedValueState {
    public final Animator2 spec;
    public final Interpolator velocity;
    public final ParcelableSnapshotMutableFloatState progressState;
    public final AnimationState state;

    public AnimatedValueState(Animator2 spec, Interpolator velocity, float progress, AnimationState state) {
        this.spec = spec;
        this.velocity = velocity;
        // Progress is held in a snapshot float state so that Compose readers observe its changes.
        this.progressState = ClassUtils.floatStateOf(progress);
        this.state = state;
    }

    public AnimatedValueState(AnimatorFactory animatorFactory, TransitionInfo transitionInfo, InitialState initialState, int defaultsMask) {
        // Progress starts at 0. When bit 8 of defaultsMask is set, the passed initialState is
        // replaced by androidx.compose.animation.AnimatedContentKt.SizeTransform(null, 3).
        this(animatorFactory, transitionInfo, 0.0f, (defaultsMask & 8) != 0 ? androidx.compose.animation.AnimatedContentKt.SizeTransform(null, 3) : initialState);
    }
}
