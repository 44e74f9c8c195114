/*
 * Marker interface for binder-backed remote services; it adds no methods to IInterface.
 */
package jaltetix;

import android.os.IInterface;

public interface RemoteService extends IInterface {}
