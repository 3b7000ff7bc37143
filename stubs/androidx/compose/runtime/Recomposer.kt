// Stands in for Jetpack Compose (renderer): the Recomposer (minified `m`); cancel (s) stops it.
package androidx.compose.runtime

class m {
    var cancelled = false
        private set

    fun s() {
        cancelled = true
    }
}
