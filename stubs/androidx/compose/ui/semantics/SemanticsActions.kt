// Stands in for Jetpack Compose (renderer): the semantics actions a node can offer.
package androidx.compose.ui.semantics

object SemanticsActions {
    /** Replaces the text of an editable node. */
    val SetText = SemanticsPropertyKey<(String) -> Unit>("SetText")
}
