/*
 * Receives a Single's outcome: onSuccess with the value, or onError with the failure.
 */
package obfuscated

import io.reactivex.functions.BiConsumer

class SuccessErrorConsumer<T>(val onSuccess: (T) -> Any?, val onError: (Throwable) -> Any?) : BiConsumer<T, Throwable?> {
    override fun accept(value: T, error: Throwable?) {
        if (error != null) onError(error) else onSuccess(value)
    }
}
