/*
 * Applies ConstraintBlock.CENTER_END to a fresh ConstrainScope and checks that only the end anchor
 * is linked, to the parent's end, with start left unset.
 */
package obfuscated

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConstraintBlockTest {
    @Test
    fun centerEndLinksTheEndToTheParentsEndAndLeavesStartFree() {
        val scope = ConstrainScope(ConstrainedLayoutReference(0))
        ConstraintBlock.CENTER_END(scope)
        assertEquals(listOf("parent", "end"), scope.end.linkedTo?.run { listOf(ref.id, side) })
        assertNull(scope.start.linkedTo)
    }
}
