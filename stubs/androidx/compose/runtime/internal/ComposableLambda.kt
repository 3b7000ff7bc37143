// Stands in for Jetpack Compose (renderer): ComposableLambdaImpl, a composable lambda that
// calls its block with the arguments it is given.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val key: Int, val block: Any, val tracked: Boolean) :
    (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit, (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        (block as (Composer, Int) -> Unit)(composer, changed)

    override fun invoke(p1: Any?, composer: Composer, changed: Int) =
        (block as (Any?, Composer, Int) -> Unit)(p1, composer, changed)

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) =
        (block as (Any?, Any?, Composer, Int) -> Unit)(p1, p2, composer, changed)
}
