// Stands in for Play services' internal base of its AIDL proxies (the class behind BinderProxy and
// RemoteServiceProxy): it keeps the remote binder, the interface token and the proxy's code.
package obfuscated;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String interfaceToken;
    public final int code;

    public BinderProxyBase(IBinder remote, String interfaceToken, int code) {
        this.remote = remote;
        this.interfaceToken = interfaceToken;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
