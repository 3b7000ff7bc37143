// Stands in for Jetpack Compose (renderer): the views that host a composition. The composition is
// created when the view is attached to a window (or when content is set on an attached view) and is
// disposed when it is detached. The view draws nothing; texts() and click(text) read and use the node
// tree that the content's last run emitted.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.node.LayoutNode

/** The base of the views that host a composition. */
abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private var composition: Composition? = null

    protected abstract fun content()

    /** The nodes the content emitted, or null before it is composed. */
    val root: LayoutNode? get() = composition?.root

    fun texts(): List<String> = root?.texts() ?: emptyList()

    fun click(text: String) = (root ?: throw IllegalStateException("Not composed")).click(text)

    protected fun createComposition() {
        disposeComposition()
        composition = Composition(::content).also { it.compose() }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (composition == null) createComposition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var content: (@Composable () -> Unit)? = null

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) createComposition()
    }

    override fun content() {
        content?.invoke()
    }
}


/** The owner of a composition's nodes; it keeps the shared draw scope. */
class AndroidComposeView(context: Context) : View(context) {
    @JvmField
    val sharedDrawScope = obfuscated.DelegatingDrawScope()
}
