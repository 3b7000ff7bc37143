/*
 * Wraps another animation curve so that it starts only after delayNanos: during the delay the
 * start value holds, and afterwards the inner curve runs on the play time shifted back by the
 * delay. Equality and hashing both cover the inner curve and the delay.
 */
package obfuscated

public class DelayedEasing(inner: AnimationCurve, delayNanos: Long) : AnimationCurve {
   @JvmField
   public val inner: AnimationCurve
   @JvmField
   public val delayNanos: Long

   init {
      this.inner = inner
      this.delayNanos = delayNanos
   }

   public override val isConstant: Boolean
      get() {
         return this.inner.isConstant
      }


   public override fun equals(other: Any?): Boolean {
      return other is DelayedEasing && other.delayNanos == this.delayNanos && other.inner == this.inner
   }

   public override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
      // Total duration is the inner duration plus the delay, so a 300 ns inner curve with a 100 ns
      // delay lasts 400 ns.
      return this.inner.getDurationNanos(initialValue, targetValue, initialVelocity) + this.delayNanos
   }

   public override fun getValueFromEnd(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
      // Before the delay ends this returns initialVelocity unchanged rather than calling the inner
      // curve.
      return if (playTimeNanos < this.delayNanos) initialVelocity else this.inner.getValueFromEnd(playTimeNanos - this.delayNanos, initialValue, targetValue, initialVelocity)
   }

   public override fun getValueFromStart(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
      // With a 100 ns delay, play time 150 asks the inner curve for time 50, and play time 80
      // returns initialValue.
      return if (playTimeNanos < this.delayNanos) initialValue else this.inner.getValueFromStart(playTimeNanos - this.delayNanos, initialValue, targetValue, initialVelocity)
   }

   public override fun hashCode(): Int {
      // Uses the same two fields as equals, so equal instances get equal hashes.
      return this.delayNanos.hashCode() + this.inner.hashCode() * 31
   }
}
