// Stands in for Play services internals that CommonUtils' copied Tasks and UidVerifier helpers use: the
// Task implementation, the runnable that completes it from a callable, the listeners
// that await one task or count several, the immediate listener executor, and the signature verifier's,
// debug-key policy's and package-manager wrapper's parts. The tasks complete through the real
// TaskCompletionSource and the signature check is the real verifier's.
package obfuscated

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

class TaskImpl<T> : Task<T>() {
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<T>(cancellation.token)
    private val task = source.task

    fun setResult(result: T) = source.setResult(result)

    fun setException(exception: Exception) = source.setException(exception)

    fun cancel() = cancellation.cancel()

    override fun isComplete() = task.isComplete
    override fun isSuccessful() = task.isSuccessful
    override fun isCanceled() = task.isCanceled
    override fun getResult(): T = task.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): T = task.getResult(exceptionType)
    override fun getException(): Exception? = task.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>): Task<T> =
        apply { task.addOnSuccessListener(activity, listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> =
        apply { task.addOnSuccessListener(executor, listener) }

    override fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<T> =
        apply { task.addOnFailureListener(activity, listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<T> =
        apply { task.addOnFailureListener(executor, listener) }

    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<T> =
        apply { task.addOnCanceledListener(executor, listener) }
}

/** Kind 7 completes the task with the callable's result, or with what it threw. */
class CallableRunnable(private val task: TaskImpl<Any?>, kind: Int, private val callable: java.util.concurrent.Callable<*>) : Runnable {
    override fun run() {
        try {
            task.setResult(callable.call())
        } catch (e: Exception) {
            task.setException(e)
        } catch (t: Throwable) {
            task.setException(RuntimeException(t))
        }
    }
}

/** Opens its latch on any outcome. */
class AwaitListener : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    val latch = CountDownLatch(1)

    override fun onSuccess(result: Any?) = latch.countDown()
    override fun onFailure(exception: Exception) = latch.countDown()
    override fun onCanceled() = latch.countDown()
}

/** Completes the combined task once all of its tasks have an outcome: failed if one failed, canceled if one was. */
class CountingListener(private val count: Int, private val combined: TaskImpl<Any?>) :
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private var succeeded = 0
    private var failed = 0
    private var canceled = 0
    private var lastException: Exception? = null

    override fun onSuccess(result: Any?) = synchronized(this) {
        succeeded++
        complete()
    }

    override fun onFailure(exception: Exception) = synchronized(this) {
        failed++
        lastException = exception
        complete()
    }

    override fun onCanceled() = synchronized(this) {
        canceled++
        complete()
    }

    private fun complete() {
        if (succeeded + failed + canceled != count) return
        when {
            lastException != null -> combined.setException(ExecutionException("$failed out of $count underlying tasks failed", lastException))
            canceled > 0 -> combined.cancel()
            else -> combined.setResult(null)
        }
    }
}

object TaskExecutors {
    /** Runs listeners on the thread that completes the task. */
    @JvmField
    val listenerExecutor = Executor { it.run() }
}

class GoogleSignatureVerifier private constructor(val appContext: Context) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context) = GoogleSignatureVerifier(context.applicationContext)

        /** Whether the package is signed with Google's release keys, or with its test keys when they are allowed. */
        @JvmStatic
        fun isSignatureValid(packageInfo: PackageInfo, allowTestKeys: Boolean) =
            com.google.android.gms.common.GoogleSignatureVerifier.zzb(packageInfo, allowTestKeys)
    }
}

object TestKeyPolicy {
    @JvmStatic
    fun isAllowed(context: Context) = GooglePlayServicesUtilLight.honorsDebugCertificates(context)
}

/** The package-manager wrapper of an application context. */
class PackageOps private constructor(val context: Context) {
    companion object {
        @JvmStatic
        fun get(context: Context) = PackageOps(context.applicationContext ?: context)
    }
}
