// Stands in for constraintlayout-compose (renderer): references, the measurer (minified `c`) and the
// inline constraint set (minified `b`). Nothing is measured or placed.
package androidx.constraintlayout.compose

import obfuscated.ConstrainScopeHelper
import obfuscated.ConstraintMeasureScope

data class ConstrainedLayoutReference(val id: Any) {
    val start = Anchor(this, "start")
    val end = Anchor(this, "end")
    val top = Anchor(this, "top")
    val bottom = Anchor(this, "bottom")

    class Anchor(val ref: ConstrainedLayoutReference, val side: String) {
        var linkedTo: Anchor? = null
    }
}

/** Measurer. */
class c {
    /** performLayout: places the measured children; there is no placing here. */
    fun e(scope: ConstraintMeasureScope, measurables: List<*>) {}
}

/** ConstraintSetForInlineDsl; f is knownDirty. */
class b(val scope: ConstrainScopeHelper) {
    @JvmField
    var f = false
}
