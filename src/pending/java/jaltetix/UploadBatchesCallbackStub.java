/*
 * Receives upload-batch results over Binder and hands them to a waiting thread through a shared
 * AtomicReference.
 */
package jaltetix;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {
    public final AtomicReference callbackReference;

    public UploadBatchesCallbackStub(AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.callbackReference = atomicReference;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 2 is handled; returning false for other codes tells the Binder
        // base the call was not understood.
        if (i != 2) {
            return false;
        }
        UploadBatchesResult result = (UploadBatchesResult) ParcelUtils.readParcelable(parcel, UploadBatchesResult.CREATOR);
        // Checks that the parcel was read fully before the result is delivered.
        ParcelUtils.ensureFullyRead(parcel);
        onUploadBatchesComplete(result);
        return true;
    }

    @Override
    public final void onUploadBatchesComplete(UploadBatchesResult result) {
        // The reference is set and notifyAll is called while holding its monitor, so a thread
        // waiting on it wakes and sees the result.
        synchronized (this.callbackReference) {
            this.callbackReference.set(result);
            this.callbackReference.notifyAll();
        }
    }
}
