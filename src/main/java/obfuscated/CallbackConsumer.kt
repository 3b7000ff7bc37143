/*
 * An Rx Consumer over a Kotlin function; id only tells the merged lambdas apart.
 */
package obfuscated

import io.reactivex.functions.Consumer

class CallbackConsumer<T>(val id: Int, val fn: (T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        fn(t)
    }
}
