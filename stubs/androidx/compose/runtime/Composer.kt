// Stands in for Jetpack Compose (renderer): the runtime. A Composition runs its content with a ComposerImpl
// that keeps remembered values in slots keyed by group path, builds a fresh tree of
// LayoutNodes on each run, and runs the content again when a state it read is written. Nothing is
// measured or drawn, and no group is ever skipped.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import obfuscated.ComposerConstants

/** The composer a composable takes; the one implementation is ComposerImpl. */
interface Composer

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** One composition: its content, its remembered slots and the node tree its last run emitted. */
class Composition(private val content: () -> Unit) {
    val slots = HashMap<String, ArrayList<Any?>>()
    val disposables = ArrayList<() -> Unit>()
    var root = LayoutNode("Root")
    private var composing = false
    private var disposed = false

    fun compose() {
        if (composing || disposed) return
        val composer = ComposerImpl(this)
        val outer = ComposerImpl.current
        ComposerImpl.current = composer
        composing = true
        try {
            content()
        } finally {
            composing = false
            ComposerImpl.current = outer
        }
        root = composer.root
    }

    /** A state this composition read was written: run the content again (not while it runs). */
    fun invalidate() {
        if (composing || disposed) return
        if (Looper.myLooper() == Looper.getMainLooper()) compose() else Handler(Looper.getMainLooper()).post { compose() }
    }

    fun dispose() {
        disposed = true
        disposables.forEach { it() }
        disposables.clear()
    }
}

open class ComposerImpl(val composition: Composition) : Composer {
    private class Group(val path: String, val inserting: Boolean) {
        var cursor = 0
        var lastRead = -1
        val keyCounts = HashMap<Int, Int>()
    }

    val root = LayoutNode("Root")
    private val nodes = arrayListOf(root)
    private val groups = arrayListOf(Group("", !composition.slots.containsKey("")).also {
        composition.slots.getOrPut("") { ArrayList() }
    })
    private val locals = HashMap<CompositionLocal<*>, Any?>()

    /** The node that emitted content goes into. */
    val node: LayoutNode get() = nodes.last()

    // Skipping: never; the content always runs again.
    val skipping: Boolean get() = false
    fun skipToGroupEnd() {}

    /** Inserting: the current group was not composed before. */
    val inserting: Boolean get() = groups.last().inserting

    /** Compound key hash of the current group. */
    val compoundKeyHash: Int get() = groups.last().path.hashCode()

    fun startGroup(key: Int) {
        val parent = groups.last()
        val count = (parent.keyCounts[key] ?: 0) + 1
        parent.keyCounts[key] = count
        val path = parent.path + "/" + key + "#" + count
        val inserting = !composition.slots.containsKey(path)
        if (inserting) composition.slots[path] = ArrayList()
        groups.add(Group(path, inserting))
    }

    /** Ends the current group; with isNode, the node that startNode() started. */
    fun endGroup(isNode: Boolean) {
        if (isNode) nodes.removeAt(nodes.size - 1)
        groups.removeAt(groups.size - 1)
    }

    /** Starts a node group; createNode or useNode then puts the node in. */
    fun startNode() = startGroup(125)

    fun createNode(factory: () -> LayoutNode) = push(factory())
    fun useNode() = push(LayoutNode("Layout"))

    private fun push(child: LayoutNode) {
        node.add(child)
        nodes.add(child)
    }

    fun rememberedValue(): Any? {
        val group = groups.last()
        val slots = composition.slots[group.path]!!
        group.lastRead = group.cursor
        return if (group.cursor < slots.size) slots[group.cursor++] else {
            group.cursor++
            ComposerConstants.empty
        }
    }

    /** Writes the slot just read, or the next one when none was read. */
    fun updateRememberedValue(value: Any?) {
        val group = groups.last()
        val slots = composition.slots[group.path]!!
        val index = if (group.lastRead >= 0) group.lastRead else group.cursor++
        group.lastRead = -1
        while (slots.size <= index) slots.add(ComposerConstants.empty)
        slots[index] = value
    }

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    /** The composition locals in force. */
    val currentCompositionLocalMap: Map<CompositionLocal<*>, Any?> get() = locals

    /** Reads a composition local. */
    fun consume(local: CompositionLocal<*>): Any? = if (locals.containsKey(local)) locals[local] else local.defaultValue

    /** Emits [child] into the current node, running [content] inside it. */
    fun emit(child: LayoutNode, content: (() -> Unit)? = null) {
        if (content == null) {
            node.add(child)
            return
        }
        startGroup(child.name.hashCode())
        push(child)
        try {
            content()
        } finally {
            endGroup(true)
        }
    }

    inline fun <T> cache(invalid: Boolean, calculation: () -> T): T {
        val value = rememberedValue()
        if (!invalid && value !== ComposerConstants.empty) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return calculation().also { updateRememberedValue(it) }
    }

    companion object {
        @JvmField
        var current: ComposerImpl? = null
    }
}

val currentComposer: ComposerImpl
    get() = ComposerImpl.current ?: throw IllegalStateException("Not in a composition")

object Updater {
    /** Hands the value to the setter for the current node. */
    @JvmStatic
    fun set(value: Any?, setter: (LayoutNode, Any?) -> Unit, composer: Composer) {
        setter((composer as ComposerImpl).node, value)
    }
}

inline fun <T> remember(calculation: () -> T): T = currentComposer.cache(false, calculation)

inline fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.changed(key1), calculation) }

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.changed(key1) or it.changed(key2), calculation) }

open class CompositionLocal<T>(defaultFactory: () -> T) {
    val defaultValue: T by lazy(defaultFactory)

    @Suppress("UNCHECKED_CAST")
    val current: T get() = currentComposer.consume(this) as T
}

open class SnapshotMutableState<T>(private var current: T) : MutableState<T> {
    private val readers = LinkedHashSet<Composition>()

    override fun getValue(): T {
        ComposerImpl.current?.let { readers.add(it.composition) }
        return current
    }

    override fun setValue(value: T) {
        if (value == current) return
        current = value
        readers.toList().forEach { it.invalidate() }
    }
}

class ParcelableSnapshotMutableFloatState(value: Float) : SnapshotMutableState<Float>(value)

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)
