// Stands in for Jetpack Compose material ripple (renderer): the press interaction, the ripple drawable and
// the packed colour the ripple host view uses. A PackedColor keeps ARGB in its low 32 bits.
package obfuscated

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import kotlin.math.roundToInt

/** PressInteraction.Press. */
class PressPosition(val packedOffset: Long)

/** UnprojectedRipple: a bounded ripple has a mask, an unbounded one none. */
class HostRippleDrawable(bounded: Boolean) :
    RippleDrawable(ColorStateList.valueOf(Color.BLACK), null, if (bounded) ColorDrawable(Color.WHITE) else null) {
    var cachedRadius: Int? = null
    var currentColor: PackedColor? = null
}

class PackedColor(val value: Long) {
    companion object {
        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float): Long =
            (color and 0xFFFFFFL) or ((alpha * 255).roundToInt().toLong() shl 24)

        @JvmStatic
        fun valuesEqual(a: Long, b: Long) = a == b
    }
}

object ColorConverter {
    @JvmStatic
    fun toArgb(color: Long) = color.toInt()
}
