// Stands in for StateFlow<Int>'s current value, which IntStateFlowImpl offers (the real StateFlow would
// also need the collecting side of SharedFlowImpl).
package obfuscated

interface StateFlowHolder {
    fun getValue(): Int
}
