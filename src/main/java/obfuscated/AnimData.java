/*
 * Pairs an animation object with a mutable long size. Equality compares the animations with equals
 * and the sizes through SizeUtils.areEqual, and hashCode is 31 times the animation hash plus the
 * size hash.
 */
package obfuscated;

public final class AnimData {
    public final androidx.compose.animation.core.Animatable anim;
    /**
     * Not final, so changing it while the object is a hash key changes hashCode.
     */
    public long startSize;

    public AnimData(androidx.compose.animation.core.Animatable anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AnimData) && this.anim.equals(((AnimData) obj).anim) && SizeUtils.areEqual(this.startSize, ((AnimData) obj).startSize);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + SizeUtils.format(this.startSize) + ')';
    }
}
