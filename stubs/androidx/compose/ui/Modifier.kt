// Stands in for Jetpack Compose (renderer): Modifier, an ordered list of elements. The stand-in acts only
// on the elements that reach the node tree (clicks, semantics); layout and drawing elements are dropped.
package androidx.compose.ui

import androidx.compose.runtime.Composer

interface Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else ElementList(elements + other.elements)

    companion object : Modifier

    private class ElementList(override val elements: List<Any>) : Modifier
}

fun Modifier.withElement(element: Any): Modifier = then(object : Modifier {
    override val elements = listOf(element)
})

object ComposedModifierKt {
    /** The modifier as the node takes it. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = modifier
}
