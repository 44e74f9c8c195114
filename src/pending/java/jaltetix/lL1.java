/*
 * Receives a trigger URI list over Binder and hands it to a waiting thread through a shared
 * AtomicReference. h accepts only transaction code 2, reads the typed list and passes it to r. r
 * stores the list and wakes every thread waiting on the reference's monitor.
 */
package jaltetix;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class lL1 extends cE1 implements qG1 {
    public final AtomicReference a;

    public lL1(AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.a = atomicReference;
    }

    @Override
    public final boolean h(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            return false;
        }
        ArrayList triggerUris = data.createTypedArrayList(qM1.CREATOR);
        bE1.d(data);
        r(triggerUris);
        return true;
    }

    @Override
    public final void r(List list) {
        synchronized (this.a) {
            this.a.set(list);
            this.a.notifyAll();
        }
    }
}
