/*
 * Binder proxy for a remote service interface, with all behaviour taken from BinderProxyBase.
 */
package obfuscated;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxyBase implements RemoteService {
    public RemoteServiceProxy(IBinder impl, String interfaceToken, int signature) {
        super(impl, interfaceToken, signature);
    }
}
