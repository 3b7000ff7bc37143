/*
 * A cancel-handler node that either cancels a cancellable continuation (mode 0) or resumes it with
 * Unit (any other mode). isOnCancelling returns true only for mode 0, so only that mode asks to
 * run as soon as the job starts cancelling.
 */
package obfuscated

import kotlin.Result
import kotlin.Unit

class ContinuationCancelHandler(val continuation: CancellableContinuationImpl, val mode: Int) : CancelHandlerNode() {
    override fun isOnCancelling(): Boolean {
        when (this.mode) {
            0 -> {
                return true
            }

            else -> {
                return false
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        val continuationImpl: CancellableContinuationImpl = this.continuation
        when (this.mode) {
            0 -> {
                val cause: Throwable = continuationImpl.getCancellationCause(getJob())
                if (continuationImpl.isReusable()) {
                    val dispatched = continuationImpl.delegate as DispatchedContinuation<*>
                    val updater = DispatchedContinuation.REUSABLE_UPDATER
                    // A reusable continuation's delegate slot is settled first. If the slot holds
                    // REUSABLE_CLAIMED, the cause is stored there by compare-and-set and nothing
                    // else happens. If it already holds a Throwable, the method returns. Otherwise
                    // the slot is cleared to null and cancellation goes ahead. A failed
                    // compare-and-set retries while the slot still holds the value just read.
                    handlers@ while (true) {
                        val state: Any? = updater.get(dispatched)
                        if (state == CoroutineSymbols.REUSABLE_CLAIMED) {
                            do {
                                if (updater.compareAndSet(dispatched, CoroutineSymbols.REUSABLE_CLAIMED, cause)) {
                                    return
                                }
                            } while (updater.get(dispatched) === CoroutineSymbols.REUSABLE_CLAIMED)
                            continue@handlers
                        }
                        if (state is Throwable) {
                            return
                        }
                        do {
                            if (updater.compareAndSet(dispatched, state, null)) {
                                break@handlers
                            }
                        } while (updater.get(dispatched) === state)
                    }
                }
                continuationImpl.cancel(cause)
                if (!continuationImpl.isReusable()) {
                    continuationImpl.detachFromParent()
                }
                return
            }

            else -> {
                continuationImpl.resumeWith(Result.success(Unit))
                return
            }
        }
    }
}
