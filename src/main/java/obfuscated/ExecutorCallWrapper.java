/*
 * Wraps an AsyncCall and forwards cancel, timeout, isExecuted and the request itself to the
 * delegate. Only enqueue differs: the caller's callback is wrapped in a ForwardingCallback that
 * holds this wrapper and, through it, callbackExecutor.
 */
package obfuscated;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExecutorCallWrapper implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCallWrapper(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void enqueue(Callback callback) {
        // The ForwardingCallback gets this wrapper, a false flag and variant 22, so the wrapper
        // rather than the delegate is the call it reports against.
        ForwardingCallback forwardingCallback = new ForwardingCallback(this, false, callback, 22);
        this.delegate.enqueue(forwardingCallback);
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final Call clone() {
        // Clones the delegate but shares the same executor, so the copy delivers callbacks the
        // same way.
        return new ExecutorCallWrapper(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public final Response execute() throws IOException {
        return this.delegate.execute();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }
}
