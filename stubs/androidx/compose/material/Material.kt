// Stands in for Jetpack Compose material (renderer): Text, RadioButton, CircularProgressIndicator, the
// colours local, Divider, Surface and Icon, in the source forms and the compiled forms the code calls.
// Each puts a node into the tree: a text keeps its text, a radio button its click action.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import obfuscated.ColorHolder

fun Text(text: String, modifier: Modifier = Modifier, color: Color? = null, style: TextStyle? = null) {
    currentComposer.emit(LayoutNode("Text").also {
        it.text = text
        it.apply(modifier)
    })
}

class RadioButtonColors(val selectedColor: Color, val unselectedColor: Color)

fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, colors: RadioButtonColors? = null) {
    currentComposer.emit(LayoutNode("RadioButton").also {
        it.apply(modifier)
        it.onClick = onClick
    })
}

/** Text, compiled form. */
object TextKt {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = Text(text, modifier ?: Modifier, color, style)
}

/** CircularProgressIndicator, compiled form. */
object ProgressIndicatorKt {
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int
    ) {
        currentComposer.emit(LayoutNode("CircularProgressIndicator").also { it.apply(modifier ?: Modifier) })
    }
}

/** The material colours local. */
object ColorsKt {
    @JvmField
    val LocalColors = CompositionLocal { ColorHolder.light }
}

fun Divider(modifier: Modifier = Modifier) {
    currentComposer.emit(LayoutNode("Divider").also { it.apply(modifier) })
}

/** Surface, compiled form: a node holding the content. */
object SurfaceKt {
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Any?, color: Color, contentColor: Long, border: Any?, elevation: Float,
        content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int
    ) {
        val current = currentComposer
        current.emit(LayoutNode("Surface").also { it.apply(modifier ?: Modifier) }) { content(current, 0) }
    }
}

/** Icon, compiled form: an icon node. */
object IconKt {
    @JvmStatic
    fun Icon(
        image: obfuscated.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int
    ) {
        currentComposer.emit(LayoutNode("Icon").also { it.apply(modifier ?: Modifier) })
    }
}
