// Stands in for the unidentified library state that StateKey reads: a state with a current key.
package obfuscated

interface KeyedState {
    val key: Any?
}
