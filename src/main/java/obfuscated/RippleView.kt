/*
 * Hosts a ripple drawable as the background of a view that measures as zero and has its bounds set
 * by hand. startRipple creates or reuses the drawable, applies its values, size and hotspot, then
 * enters the pressed state through updateState, while endRipple leaves that state and hides the
 * drawable. A release that comes within 5 ms of the previous state change is posted 50 ms later as
 * pendingExitRunnable. Both entry points run any such pending runnable at once before going on, so
 * state changes keep their call order. Drawable invalidations go to the callback given to
 * startRipple instead of to the view.
 */
package obfuscated

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import kotlin.math.roundToInt

class RippleView(context: Context?) : View(context) {
    /**
     * The bounded flag the current drawable was built with; a different value makes startRipple
     * build a new drawable, since the flag is only given to the constructor.
     */
    var bounded: Boolean? = null
    var lastAnimationTime: Long? = null
    var invalidateCallback: (() -> Unit)? = null
    var pendingExitRunnable: PostedTask? = null
    var rippleDrawable: HostRippleDrawable? = null

    /**
     * Left empty so the view never pushes its own drawable state onto the background; the
     * drawable's state changes only through the setState calls in updateState and endRipple.
     */
    override fun refreshDrawableState() {
    }

    /**
     * Always measures as 0×0; the real size comes from the setLeft, setTop, setRight and setBottom
     * calls in updateRippleProperties.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun invalidateDrawable(drawable: Drawable) {
        invalidateCallback?.let { it() }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    fun startRipple(
        center: PressPosition,
        bounded: Boolean,
        size: Long,
        radius: Int,
        color: Long,
        alpha: Float,
        onInvalidateRipple: () -> Unit
    ) {
        if (rippleDrawable == null || bounded != this.bounded) {
            val drawable = HostRippleDrawable(bounded)
            background = drawable
            rippleDrawable = drawable
            this.bounded = bounded
        }
        val rippleDrawable = this.rippleDrawable!!
        invalidateCallback = onInvalidateRipple
        val currentRadius = rippleDrawable.cachedRadius
        // The Int value is pushed to the drawable only when it differs from the cached one, so
        // repeated starts with the same value skip the call.
        if (currentRadius == null || currentRadius != radius) {
            rippleDrawable.cachedRadius = radius
            RippleRadiusSetter.INSTANCE.setRadius(rippleDrawable, radius)
        }
        updateRippleProperties(size, color, alpha)
        // Bounded ripples start at the press position, and unbounded ones at the center of the
        // bounds that updateRippleProperties has just set, which is why that call comes first.
        if (bounded) {
            rippleDrawable.setHotspot(
                PackedOffsets.getX(center.packedOffset),
                PackedOffsets.getY(center.packedOffset)
            )
        } else {
            rippleDrawable.setHotspot(
                rippleDrawable.getBounds().centerX().toFloat(),
                rippleDrawable.getBounds().centerY().toFloat()
            )
        }
        updateState(true)
    }

    /**
     * Clears the invalidation callback first, then either runs the pending delayed release now or
     * drops straight to the empty state, and finally hides and unschedules the drawable.
     */
    fun endRipple() {
        invalidateCallback = null
        val exitRunnable = pendingExitRunnable
        if (exitRunnable != null) {
            removeCallbacks(exitRunnable)
            pendingExitRunnable!!.run()
        } else {
            rippleDrawable?.setState(EMPTY_STATE)
        }
        val rippleDrawable = this.rippleDrawable ?: return
        rippleDrawable.setVisible(false, false)
        unscheduleDrawable(rippleDrawable)
    }

    fun updateRippleProperties(size: Long, color: Long, alpha: Float) {
        val drawable = rippleDrawable ?: return
        var adjustedAlpha = alpha
        // Below API 28 the Float value is doubled before it is capped at 1 and used as the alpha
        // of the Long color, e.g. 0.3 becomes 0.6 and 0.7 becomes 1.0; from API 28 on it is only
        // capped.
        if (Build.VERSION.SDK_INT < 28) {
            adjustedAlpha = alpha * 2
        }
        val newColor = PackedColor.copyWithAlpha(color, if (adjustedAlpha > 1.0f) 1.0f else adjustedAlpha)
        val currentColor = drawable.currentColor
        if (currentColor == null || !PackedColor.valuesEqual(currentColor.value, newColor)) {
            drawable.currentColor = PackedColor(newColor)
            drawable.setColor(ColorStateList.valueOf(ColorConverter.toArgb(newColor)))
        }
        val rect = Rect(
            0,
            0,
            PackedSize.getWidth(size).roundToInt(),
            PackedSize.getHeight(size).roundToInt()
        )
        setLeft(rect.left)
        setTop(rect.top)
        setRight(rect.right)
        setBottom(rect.bottom)
        drawable.setBounds(rect)
    }

    fun updateState(visible: Boolean) {
        val currentAnimationTime = AnimationUtils.currentAnimationTimeMillis()
        val exitRunnable = pendingExitRunnable
        // A delayed release that is still pending is run now, so it cannot land after the state
        // set below.
        if (exitRunnable != null) {
            removeCallbacks(exitRunnable)
            exitRunnable.run()
        }
        // With no earlier call, lastAnimationTime is null and counts as 0. E.g. a last change at
        // 1000 ms and a release at 1003 ms gives 3 < 5, so the release is posted.
        val lastTime = lastAnimationTime
        // A release right after a press is delayed so the pressed state stays visible briefly
        if (!visible && currentAnimationTime - (lastTime ?: 0L) < 5L) {
            val runnable = PostedTask(24, this)
            pendingExitRunnable = runnable
            postDelayed(runnable, 50L)
        } else {
            val state = if (!visible) EMPTY_STATE else PRESSED_ENABLED_STATE
            rippleDrawable?.setState(state)
        }
        lastAnimationTime = currentAnimationTime
    }

    companion object {
        @JvmField
        val PRESSED_ENABLED_STATE = intArrayOf(
            android.R.attr.state_pressed,
            android.R.attr.state_enabled
        )

        @JvmField
        val EMPTY_STATE = intArrayOf()
    }
}
