/*
 * Handles binder transactions 2 and 3, each carrying an optional Bundle, passing it to u and zzb
 * respectively; any other code returns false and is left unhandled here.
 */
package jaltetix;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleCallbackStub extends OA1 implements kI1 {

    public BundleCallbackStub(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean H(int i, Parcel parcel, Parcel reply) {
        if (i == 2 || i == 3) {
            // A leading int of zero means no Bundle was written, and null is passed on.
            Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
            int dataAvail = parcel.dataAvail();
            if (dataAvail <= 0) {
                if (i == 2) {
                    u(bundle);
                    return true;
                }
                zzb(bundle);
                return true;
            }
            throw new BadParcelableException(HashUtils.concat("Parcel data not fully consumed, unread size: ", dataAvail));
        }
        return false;
    }
}
