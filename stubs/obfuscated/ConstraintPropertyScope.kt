// Stands in for Jetpack Compose (renderer): SemanticsPropertyReceiver, which semantics blocks write to.
package obfuscated

import androidx.compose.ui.semantics.SemanticsPropertyKey

interface ConstraintPropertyScope {
    operator fun set(key: SemanticsPropertyKey<*>, value: Any?)
}
