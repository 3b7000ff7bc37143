// Stands in for Jetpack Compose (renderer): SemanticsPropertyReceiver, which semantics blocks write to.
package obfuscated

import androidx.compose.ui.semantics.f

interface ConstraintPropertyScope {
    operator fun set(key: f<*>, value: Any?)
}
