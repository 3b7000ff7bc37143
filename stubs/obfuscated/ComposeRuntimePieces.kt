// Stands in for Jetpack Compose (renderer): runtime and ui pieces as the composables use them
// (Composer.Empty, MutableState, the key-hash update, the Modifier companion, Alignment,
// and the DisposableEffect results of the merged lambda classes).
package obfuscated

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

typealias MutableBooleanState = MutableState<Any?>

/** MutableState as the merged lambda classes cast to it. */
typealias AnyMutableState = MutableState<Any?>

/** What a DisposableEffect's owner keeps. */
class EffectOwner

/** A DisposableEffect's result of the given kind, over a state and the effect's owner. */
class DisposeCallback(val state: AnyMutableState, kind: Int, val owner: EffectOwner)

class SimpleDisposeResult(kind: Int)

object ComposerConstants {
    @JvmField
    val empty = EmptyMarker()
}

object ComposerSlots {
    @JvmField
    val EMPTY = ComposerConstants.empty
}

object ComposeNodeUpdater {
    /** Remembers the compound key hash and sets it on the current node. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: (LayoutNode, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        Updater.set(value, setter, composer)
    }

    @JvmStatic
    fun finishString(builder: StringBuilder, value: Float, end: Char): String =
        builder.append(value).append(end).toString()
}

object ModifierCompanion {
    @JvmField
    val instance: Modifier = Modifier
}

object Alignments {
    @JvmField
    val boxAlignment = Alignment(-1f, -1f)
}
