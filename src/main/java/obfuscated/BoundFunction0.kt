/*
 * A no-argument action of a screen, picked by kind: 4 leaves the gift note screen.
 */
package obfuscated

import us.zalvonor.zalvonor.ui.features.cart.note.CartNoteFragment

class BoundFunction0(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> (target as CartNoteFragment).onBackPressed()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
