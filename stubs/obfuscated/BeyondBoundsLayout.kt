// Stands in for Jetpack Compose foundation's lazy-layout beyond-bounds modifier local (renderer): the
// layout's state, the intervals it keeps laid out beyond its bounds, and the scope a search gets. The
// layout directions are 1 Before, 2 After, 3 Left, 4 Right, 5 Above, 6 Below.
package obfuscated

import kotlin.jvm.internal.Ref

/** What the lazy layout tells about its items. */
interface BeyondBoundsState {
    val itemCount: Int
    val hasVisibleItems: Boolean
    val firstPlacedIndex: Int
    val lastPlacedIndex: Int

    fun remeasure()
}

class BeyondBoundsInterval(val start: Int, val end: Int)

class BeyondBoundsInfo {
    val intervals = ArrayList<BeyondBoundsInterval>()
}

class BeyondBoundsScope(layout: BeyondBoundsModifierLocal?, interval: Ref.ObjectRef<BeyondBoundsInterval>?, direction: Int)

class BeyondBoundsModifierLocal(
    val state: BeyondBoundsState,
    val beyondBoundsInfo: BeyondBoundsInfo,
    private val reverseLayout: Boolean,
    private val rightToLeft: Boolean
) {
    /** Whether a direction runs toward the items after the placed ones. */
    fun isForward(direction: Int): Boolean = when (direction) {
        1 -> false
        2 -> true
        5 -> reverseLayout
        6 -> !reverseLayout
        3 -> reverseLayout != rightToLeft
        4 -> reverseLayout == rightToLeft
        else -> throw IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction")
    }

    fun hasMoreContent(interval: BeyondBoundsInterval, direction: Int): Boolean =
        if (isForward(direction)) interval.end < state.itemCount - 1 else interval.start > 0

    companion object {
        @JvmField
        val emptyScope = BeyondBoundsScope(null, null, 0)
    }
}
