/*
 * Supplies the state's key as read once at construction, while equality and hashing read the
 * state's current key together with the transform.
 */
package obfuscated

import java.util.function.Supplier

class StateKey(
    val state: KeyedState,
    val transform: (Any?) -> Any?
) : Supplier<Any?> {

    val value = state.key

    override fun get(): Any? {
        return value
    }

    override fun equals(other: Any?): Boolean {
        return other is StateKey && state.key == other.state.key && transform == other.transform
    }

    override fun hashCode(): Int {
        var result = state.key.hashCode()
        result = 31 * result + transform.hashCode()
        return result
    }
}
