// Joins minified library type names that the merged classes implement or take to the served types they
// stand for, and stands in for the unidentified state whose key StateKey reads and the unidentified
// merged class CommonUtils keeps an instance of.
package obfuscated

import java.util.function.Supplier

typealias TriFunction = Function3<Any?, Any?, Any?, Any?>

typealias ValueSupplier = Supplier<Any?>

interface KeyedState {
    val key: Any?
}

typealias TrackedContextElement = kotlinx.coroutines.ThreadContextElement<*>

typealias GlanceNativeRectangleType = android.graphics.Rect

class One(kind: Int)
