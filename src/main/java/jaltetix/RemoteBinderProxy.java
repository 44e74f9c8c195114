/*
 * Exposes the IBinder proxy base as a ServiceInterface, passing constructor arguments through
 * unchanged.
 */
package jaltetix;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteInterfaceProxy implements ServiceInterface {
    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
