/*
 * Wraps an AsyncCall and forwards cancel, timeout, isExecuted and the request itself to the
 * delegate. Only enqueue differs: the caller's callback is wrapped in a ForwardingCallback that
 * holds this wrapper and, through it, callbackExecutor.
 */
package obfuscated;

import java.util.concurrent.Executor;

public final class ExecutorCallWrapper implements AsyncCall {
    public final Executor callbackExecutor;
    public final AsyncCall delegate;

    public ExecutorCallWrapper(Executor callbackExecutor, AsyncCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void enqueue(ResponseCallback callback) {
        // The ForwardingCallback gets this wrapper, a false flag and variant 22, so the wrapper
        // rather than the delegate is the call it reports against.
        ForwardingCallback forwardingCallback = new ForwardingCallback(this, false, callback, 22);
        this.delegate.enqueue(forwardingCallback);
    }

    @Override
    public final PprintTheme timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final AsyncCall clone() {
        // Clones the delegate but shares the same executor, so the copy delivers callbacks the
        // same way.
        return new ExecutorCallWrapper(this.callbackExecutor, this.delegate.clone());
    }
}
