/*
 * Final proxy type that passes its binder, string and int unchanged to the RemoteInterfaceProxy
 * constructor.
 */
package jaltetix;

import android.os.IBinder;

public final class BinderProxy2 extends RemoteInterfaceProxy {
    public BinderProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
