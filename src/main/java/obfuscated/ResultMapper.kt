/*
 * An Rx Function over a Kotlin function; id is not read.
 */
package obfuscated

import io.reactivex.functions.Function

class ResultMapper<T, R>(val id: Int, val fn: (T) -> R) : Function<T, R> {
    override fun apply(t: T & Any): R = fn(t)
}
