// Stands in for Jetpack Compose (renderer): the pieces the merged lambda classes and the composable bodies
// call: composable lambdas, a column's measure policy, alignment, shapes, the height modifier, colours,
// vector icons, arrangements, the draw scope of drawBehind blocks and a lazy layout's modifier source.
package obfuscated

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposableLambdas {
    /** rememberComposableLambda. */
    @JvmStatic
    fun remember(key: Int, composer: Composer, block: Any): ComposableLambdaImpl = ComposableLambdaImpl(key, block, true)
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Any, alignment: Alignment, composer: Composer, changed: Int): Any = arrangement to alignment
}

object AlignmentValues {
    /** Alignment.Start. */
    @JvmField
    val horizontalAlignment = Alignment(-1f, 0f)
}

/** Shape; defaultShape is RectangleShape. */
class Shape(val cornerRadius: Float)

object ShapeValues {
    @JvmField
    val defaultShape = Shape(0f)
}

object SizeModifiers {
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier
}

object ColorValues {
    /** Color.Black. */
    val defaultColor = Color(0xFF000000)
}

/** A vector icon: its name and path nodes. */
class ImageVector(val name: String, val paths: List<Pair<List<Any>, SolidFill>>)

class SolidFill(val color: Color)

class PathMoveTo(val x: Float, val y: Float)
class PathHorizontalTo(val x: Float)
class PathRelativeVerticalTo(val dy: Float)
class PathRelativeHorizontalTo(val dx: Float)
object PathClose {
    @JvmField
    val instance = PathClose
}

/** ImageVector.Builder, by its synthetic constructor. */
class VectorImageBuilder(
    val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
) {
    private val paths = ArrayList<Pair<List<Any>, SolidFill>>()

    fun build() = ImageVector(name, paths.toList())

    companion object {
        @JvmStatic
        fun addPath(builder: VectorImageBuilder, nodes: List<Any>, fill: SolidFill) {
            builder.paths.add(nodes to fill)
        }
    }
}

object FilledIconCache {
    @JvmField
    var remove: ImageVector? = null
}

object FilledIcons {
    private val add by lazy {
        VectorImageBuilder("Filled.Add", 24f, 24f, 24f, 24f, 0L, 0, false, 96).also {
            VectorImageBuilder.addPath(it, listOf(PathMoveTo(19f, 13f), PathHorizontalTo(13f), PathRelativeVerticalTo(6f),
                PathHorizontalTo(11f), PathRelativeVerticalTo(-6f), PathHorizontalTo(5f), PathRelativeVerticalTo(-2f),
                PathRelativeHorizontalTo(6f), PathRelativeVerticalTo(-6f), PathRelativeHorizontalTo(2f),
                PathRelativeVerticalTo(6f), PathRelativeHorizontalTo(6f), PathRelativeVerticalTo(2f), PathClose.instance),
                SolidFill(ColorValues.defaultColor))
        }.build()
    }

    /** Icons.Filled.Add. */
    @JvmStatic
    fun add() = add
}

/** The DrawScope a drawBehind block gets; nothing is drawn. */
interface DrawingScope {
    fun drawOutline(color: Color, style: DrawStyle = Defaults.style)
}

/** Arrangement.Vertical. */
interface VerticalArrangement {
    fun arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}

/** A modifier source with a default arrangement; whether it is enabled and told of lazy items changing. */
interface ModifierSource {
    fun getDefaultArrangement(): ComposeModifier
    fun isEnabled(): Boolean
    fun onItemsChanged(items: androidx.compose.foundation.lazy.layout.LazyLayoutItemList)
}

interface ComposeModifier

object DefaultComposeModifier : ComposeModifier
