/*
 * nu0 subtype tagged with ev0 whose constructor passes the binder, string and int to nu0
 * unchanged.
 */
package obfuscated;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase implements RemoteService {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
