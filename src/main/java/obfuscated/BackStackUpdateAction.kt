/*
 * Applies one update for entry to NavStateHolder state. The two-argument constructor fixes kind 0
 * and the three-argument one fixes kind 1; pop only selects the constructor and its value is not
 * stored. Kind 0 takes the entry out of transitionsInProgress, and kind 1 cuts the back stack
 * short at the entry.
 */
package obfuscated

import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function0

/**
 * Update of the state in [owner] for [entry]: [kind] 0 removes the entry from the
 * transitions in progress, 1 keeps only the back stack entries before it.
 */
class BackStackUpdateAction : Function0<Unit> {
    val kind: Int
    val owner: NavStateHolder
    val entry: NavBackStackEntry

    constructor(owner: NavStateHolder, entry: NavBackStackEntry) {
        this.kind = 0
        this.owner = owner
        this.entry = entry
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val transitionsInProgress = owner.transitionsInProgress
                // The set is replaced with a new value rather than changed in place.
                transitionsInProgress.value = transitionsInProgress.value - entry
            }
            else -> {
                // Holding owner.lock keeps the read of backStack and the write of the shortened
                // list together.
                synchronized(owner.lock) {
                    val navBackStack = owner.backStack
                    val remaining = ArrayList<NavBackStackEntry>()
                    for (next in navBackStack.value) {
                        // Entries are matched with ==. For a stack [A, B, C] and entry B the
                        // result is [A]; if the entry is absent, the whole stack is copied
                        // unchanged.
                        if (next == entry) {
                            break
                        }
                        remaining.add(next)
                    }
                    navBackStack.value = remaining
                }
            }
        }
    }

    constructor(owner: NavStateHolder, entry: NavBackStackEntry, pop: Boolean) {
        this.kind = 1
        this.owner = owner
        this.entry = entry
    }
}
