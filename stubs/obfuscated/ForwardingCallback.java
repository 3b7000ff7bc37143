// Stands in for the callback that Retrofit's ExecutorCallbackCall hands its delegate (shared with
// other callbacks; the flag and variant are kept unused): each result reaches the caller's
// callback on the wrapper's callback executor, reported against the wrapper.
package obfuscated;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForwardingCallback implements Callback {
    private final ExecutorCallWrapper call;
    private final Callback callback;

    public ForwardingCallback(ExecutorCallWrapper call, boolean flag, Callback callback, int variant) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call delegate, Response response) {
        call.callbackExecutor.execute(() -> {
            if (call.delegate.isCanceled()) {
                callback.onFailure(call, new IOException("Canceled"));
            } else {
                callback.onResponse(call, response);
            }
        });
    }

    @Override
    public void onFailure(Call delegate, Throwable t) {
        call.callbackExecutor.execute(() -> callback.onFailure(call, t));
    }
}
