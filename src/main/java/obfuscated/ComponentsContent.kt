/*
 * The components screen's composable lambdas: the screen provides window insets around the
 * themed content, a surface below the toolbar's height holds the components, and a sample row's
 * icon slot is empty.
 */
package obfuscated

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.internal.ComposableLambdaImpl
import zalvonor.uicomponents.LazyImage
import zalvonor.uicomponents.list.ListItemOne

object ComponentsContent {
    @JvmField
    val content = ComposableLambdaImpl(1, Function2Dispatcher(9, 0), false)

    /** What the screen provides window insets to. */
    @JvmField
    val insetsContent = ComposableLambdaImpl(2, Function2Dispatcher(8, 0), false)

    @JvmField
    val themedContent = ComposableLambdaImpl(3, Function2Dispatcher(7, 0), false)

    @JvmField
    val surfaceContent = ComposableLambdaImpl(4, Function2Dispatcher(4), false)

    @JvmField
    val emptyIcon = ComposableLambdaImpl(5, Function2Dispatcher(6, 0), false)
}

/**
 * The components: a list row, the loading image and the divider lines.
 */
object ContentComposables {
    @JvmStatic
    fun render(composer: Composer, changed: Int) {
        Column {
            ListItemContent.render(composer, 0)
            LazyImage()
            Function2Dispatcher(10, 0).invoke(composer, 0)
        }
    }
}

object ListItemContent {
    @JvmStatic
    fun render(composer: Composer, changed: Int) {
        ListItemOne("Title", "Caption", "Label", icon = ComponentsContent.emptyIcon)
    }
}
