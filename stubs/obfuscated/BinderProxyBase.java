// Stands in for Play services' internal base of its AIDL proxies (the class behind BinderProxy and
// RemoteServiceProxy): it keeps the remote binder; no transaction is made here, so the interface token
// and the proxy's code it is given go unused.
package obfuscated;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderProxyBase implements IInterface {
    public final IBinder remote;

    public BinderProxyBase(IBinder remote, String interfaceToken, int code) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
