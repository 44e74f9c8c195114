/*
 * Meets MediaSessionInterface by returning the IBinder held in a public field, which stays null
 * until it is set.
 */
package jaltetix;

import android.os.IBinder;

public final class BinderWrapper implements MediaSessionInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
