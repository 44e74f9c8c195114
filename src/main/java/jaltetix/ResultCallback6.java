/*
 * Binder interface with one call, deliverItems, which passes a raw List and may fail with
 * RemoteException.
 */
package jaltetix;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResultCallback6 extends IInterface {
    void deliverItems(List list) throws RemoteException;
}
