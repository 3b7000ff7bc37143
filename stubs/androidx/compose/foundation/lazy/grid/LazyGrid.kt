// Stands in for Jetpack Compose foundation (renderer): a lazy vertical grid. Its scope collects
// the items, and the grid composes every item at once into a node; nothing is laid out.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

class LazyGridScope {
    internal val items = ArrayList<Pair<Int, ComposableLambdaImpl>>()

    companion object {
        /**
         * items(count, itemContent): the content, a composable lambda, gets the item scope, the index, the
         * composer and flags. It is kept as the composable lambda so that its four-argument form is called.
         */
        @JvmStatic
        fun items(scope: LazyGridScope, count: Int, itemContent: Any) {
            scope.items.add(count to itemContent as ComposableLambdaImpl)
        }
    }
}

fun LazyVerticalGrid(columns: Int, modifier: Modifier = Modifier, content: (LazyGridScope) -> Unit) {
    val scope = LazyGridScope().also(content)
    val composer: ComposerImpl = currentComposer
    composer.emit(LayoutNode("LazyVerticalGrid").also { it.apply(modifier) }) {
        for ((count, itemContent) in scope.items) {
            for (index in 0 until count) itemContent(null, index, composer, 0)
        }
    }
}
