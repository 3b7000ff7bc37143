// Stands in for constraintlayout-compose (renderer): ConstraintLayoutScope, ConstrainScope and the anchor
// links as the composables use them. A constrainAs block runs at once and its links
// stay on the ConstrainScope; nothing is measured or placed.
package obfuscated

import androidx.compose.ui.Modifier
import androidx.compose.ui.withElement
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainScopeHelper {
    /** The references object, created once and kept on the scope. */
    var references: LayoutReferences? = null
    private var nextId = 0

    fun reset() {
        nextId = 0
    }

    fun createRef() = ConstrainedLayoutReference(nextId++)

    companion object {
        @JvmStatic
        fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier {
            val scope = ConstrainScope(ref)
            @Suppress("UNCHECKED_CAST")
            (block as (ConstrainScope) -> Unit)(scope)
            return modifier.withElement(scope)
        }
    }
}

/** ConstrainedLayoutReferences, inner to the scope that made it. */
class LayoutReferences(kind: Int, val scope: Any)

class ConstrainScope(val ref: ConstrainedLayoutReference) {
    val parent = ConstrainedLayoutReference("parent")
    val start = ConstrainedLayoutReference.Anchor(ref, "start")
    val end = ConstrainedLayoutReference.Anchor(ref, "end")
    val top = ConstrainedLayoutReference.Anchor(ref, "top")
    val bottom = ConstrainedLayoutReference.Anchor(ref, "bottom")
}

object PlatformLayoutQualifierHelper {
    /** Links a start or end anchor to another (linkTo). */
    @JvmStatic
    fun connectHorizontal(anchor: ConstrainedLayoutReference.Anchor, target: ConstrainedLayoutReference.Anchor) {
        anchor.linkedTo = target
    }

    /** Links a top or bottom anchor to another (linkTo). */
    @JvmStatic
    fun connectVertical(anchor: ConstrainedLayoutReference.Anchor, target: ConstrainedLayoutReference.Anchor) {
        anchor.linkedTo = target
    }
}

/** Placeable.PlacementScope. */
open class ConstraintMeasureScope
