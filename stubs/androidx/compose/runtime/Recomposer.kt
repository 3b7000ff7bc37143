// Stands in for Jetpack Compose (renderer): the Recomposer; cancel stops it.
package androidx.compose.runtime

class Recomposer {
    var cancelled = false
        private set

    fun cancel() {
        cancelled = true
    }
}
