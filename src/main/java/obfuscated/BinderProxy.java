/*
 * BinderProxyBase subtype tagged with RemoteService whose constructor passes the binder, string and
 * int to BinderProxyBase unchanged.
 */
package obfuscated;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase implements RemoteService {
    public BinderProxy(IBinder remote, String interfaceToken, int code) {
        super(remote, interfaceToken, code);
    }
}
