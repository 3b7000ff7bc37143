// Stands in for Jetpack Compose (renderer): ComposableLambdaImpl, a composable lambda that
// calls its block with the arguments it is given.
package androidx.compose.runtime.internal

import obfuscated.ComposableScope

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val key: Int, val block: Any, val tracked: Boolean) :
    (ComposableScope, Int) -> Unit, (Any?, ComposableScope, Int) -> Unit, (Any?, Any?, ComposableScope, Int) -> Unit {
    override fun invoke(composer: ComposableScope, changed: Int) =
        (block as (ComposableScope, Int) -> Unit)(composer, changed)

    override fun invoke(p1: Any?, composer: ComposableScope, changed: Int) =
        (block as (Any?, ComposableScope, Int) -> Unit)(p1, composer, changed)

    override fun invoke(p1: Any?, p2: Any?, composer: ComposableScope, changed: Int) =
        (block as (Any?, Any?, ComposableScope, Int) -> Unit)(p1, p2, composer, changed)
}
