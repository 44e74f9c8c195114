/*
 * Final proxy over a remote IBinder that passes the binder, interface name and options unchanged
 * to RemoteInterfaceProxy.
 */
package jaltetix;

import android.os.IBinder;

public final class BinderProxy extends RemoteInterfaceProxy implements RemoteMarker {


    public BinderProxy(final IBinder remote, final String ifaceName, final int options) {

        super(remote, ifaceName, options);
    }
}
