/*
 * nu0 subtype tagged with ev0 whose constructor passes the binder, string and int to nu0
 * unchanged.
 */
package obfuscated;

import android.os.IBinder;

public final class BinderProxy extends nu0 implements ev0 {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
