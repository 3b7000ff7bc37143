/*
 * An inline wrapper around a ComposableScope, usually represented at runtime by the scope itself.
 */
package obfuscated

@kotlin.jvm.JvmInline
value class SkippableUpdater(
    val composer: ComposableScope
)
