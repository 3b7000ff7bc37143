// Stands in for kotlinx.coroutines internals that Closed and ContinuationCancelHandler copy or extend:
// ChannelResult.Failed, the job's cancel-handler node, CancellableContinuationImpl and the reusable slot
// of DispatchedContinuation, JobSupport's parent handle that a flow's context check reads, and the
// internal Symbol that marks a state (StateFlowEnum). Only the members those files call.
package obfuscated

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

open class ChannelState

// The job sets itself when the node is installed on it.
abstract class CancelHandlerNode {
    @JvmField
    var job: Job? = null

    fun getJob(): Job = job!!

    abstract fun isOnCancelling(): Boolean

    abstract fun invoke(cause: Throwable?)
}

// Wraps the continuation that a cancellable suspension resumes; it is reusable when it wraps a
// DispatchedContinuation.
open class CancellableContinuationImpl(val delegate: Continuation<Unit>) {
    var parent: Job? = null

    @OptIn(InternalCoroutinesApi::class)
    fun getCancellationCause(job: Job): Throwable = job.getCancellationException()

    fun isReusable(): Boolean = delegate is DispatchedContinuation<*>

    fun cancel(cause: Throwable) = delegate.resumeWith(Result.failure(cause))

    fun detachFromParent() {
        parent = null
    }

    fun resumeWith(result: Result<Unit>) = delegate.resumeWith(result)
}

class DispatchedContinuation<T>(val continuation: Continuation<T>) : Continuation<T> by continuation {
    @Volatile
    @JvmField
    var reusableCancellableContinuation: Any? = null

    companion object {
        @JvmField
        val REUSABLE_UPDATER: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation::class.java, Any::class.java, "reusableCancellableContinuation")
    }
}

object CoroutineSymbols {
    @JvmField
    val REUSABLE_CLAIMED = Any()
}

object JobFields {
    /** JobSupport's parent handle, internal there. */
    @JvmField
    val PARENT_HANDLE = InternalGetter(Class.forName("kotlinx.coroutines.JobSupport"), "getParentHandle\$kotlinx_coroutines_core")
}

class InternalGetter(owner: Class<*>, name: String) {
    private val method = owner.getMethod(name)

    fun get(target: Any?): Any? = method.invoke(target)
}

class StateFlowEnum(val symbol: String, kind: Int) {
    override fun toString() = "<$symbol>"
}
