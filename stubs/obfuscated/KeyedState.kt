// Stands in for the unidentified state whose key StateKey reads and the unidentified merged class
// CommonUtils keeps an instance of.
package obfuscated

interface KeyedState {
    val key: Any?
}

class One(kind: Int)
