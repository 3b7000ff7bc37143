// Stands in for Jetpack Compose material ripple (renderer): the press interaction, the ripple drawable and
// the colour the ripple host view uses (PackedColor, Compose's Color).
package obfuscated

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

/** PressInteraction.Press. */
class PressPosition(val packedOffset: Long)

/** UnprojectedRipple: a bounded ripple has a mask, an unbounded one none. */
class HostRippleDrawable(bounded: Boolean) :
    RippleDrawable(ColorStateList.valueOf(Color.BLACK), null, if (bounded) ColorDrawable(Color.WHITE) else null) {
    var cachedRadius: Int? = null
    var currentColor: PackedColor? = null
}

typealias PackedColor = androidx.compose.ui.graphics.Color

object ColorConverter {
    @JvmStatic
    fun toArgb(color: Long) = color.toInt()
}
