/*
 * An inline wrapper around a Composer, usually represented at runtime by the scope itself.
 */
package obfuscated

import androidx.compose.runtime.Composer

@kotlin.jvm.JvmInline
value class SkippableUpdater(
    val composer: Composer
)
