// Stands in for constraintlayout-compose (renderer): references, the measurer and the inline
// constraint set. Nothing is measured or placed.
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

class Measurer {
    /** Places the measured children; there is no placing here. */
    fun performLayout(scope: ConstraintMeasureScope, measurables: List<*>) {}
}

class ConstraintSetForInlineDsl(val scope: ConstrainScopeHelper) {
    @JvmField
    var knownDirty = false
}
