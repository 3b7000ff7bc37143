// Stands in for Jetpack Compose (renderer): ui layout entry points and the modifier local of the
// beyond-bounds layout. Layouts are not measured.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import obfuscated.SkippableUpdater

object Materializer {
    /** Applies the modifier to the node being set up. */
    @JvmStatic
    fun materializerOf(modifier: Modifier): (SkippableUpdater, Composer, Int) -> Unit =
        { updater, _, _ -> (updater.composer as androidx.compose.runtime.ComposerImpl).node.apply(modifier) }
}

/** A layout of several children, as constraintlayout-compose emits one: a node holding the content. */
fun MultiMeasureLayout(modifier: Modifier, content: (Composer, Int) -> Unit) {
    val composer = currentComposer
    composer.emit(LayoutNode("Layout").apply { apply(modifier) }) { content(composer, 0) }
}

/** The key of the modifier local through which a lazy layout offers its beyond-bounds layout. */
object ModifierLocalBeyondBoundsLayout
