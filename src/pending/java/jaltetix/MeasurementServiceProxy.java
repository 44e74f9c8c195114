/*
 * A client-side proxy that marshals calls to a remote measurement service through an IBinder. Each
 * method starts from newInterfaceParcel and writes its arguments in the exact order the remote
 * side reads them, under a fixed transaction code. Methods with a result use
 * transactForResultUnchecked, read the reply and then recycle it; the others use
 * transactVoidUnchecked. Parcelable arguments go through ParcelHelper.writeTypedObject, and
 * callback interfaces go through writeInterface. Changing a code or the order of writes breaks the
 * wire contract.
 */
package jaltetix;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteInterfaceProxy implements MeasurementServiceInterface {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    /**
     * Code 16 sends two strings, then the callback; the reply is read as a ConditionalProperty
     * list before it is recycled.
     */
    @Override
    public final List getConditionalUserProperties(String first, String second, MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        newInterfaceParcel.writeString(first);
        newInterfaceParcel.writeString(second);
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        Parcel transactForResultUnchecked = transactForResultUnchecked(16, newInterfaceParcel);
        ArrayList createTypedArrayList = transactForResultUnchecked.createTypedArrayList(ConditionalProperty.CREATOR);
        transactForResultUnchecked.recycle();
        return createTypedArrayList;
    }

    /**
     * Code 14 sends the strings, then the boolean as int 1 or 0, then the callback; the reply is a
     * UserProperty list.
     */
    @Override
    public final List getUserProperties(String first, String second, boolean flag, MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        newInterfaceParcel.writeString(first);
        newInterfaceParcel.writeString(second);
        ClassLoader classLoader = ParcelHelper.classLoader;
        newInterfaceParcel.writeInt(flag ? 1 : 0);
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        Parcel transactForResultUnchecked = transactForResultUnchecked(14, newInterfaceParcel);
        ArrayList createTypedArrayList = transactForResultUnchecked.createTypedArrayList(UserProperty.CREATOR);
        transactForResultUnchecked.recycle();
        return createTypedArrayList;
    }

    /**
     * Code 26 sends only the callback. The other callback-only calls below (18, 20, 6, 25, 4, 27)
     * differ only in their code.
     */
    @Override
    public final void resetData(MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(26, newInterfaceParcel);
    }

    @Override
    public final void beginSession(MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(18, newInterfaceParcel);
    }

    /**
     * Code 17 sends three strings and no callback; the reply is parsed the same way as for code
     * 16.
     */
    @Override
    public final List queryConditionalProperties(String first, String second, String third) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        newInterfaceParcel.writeString(first);
        newInterfaceParcel.writeString(second);
        newInterfaceParcel.writeString(third);
        Parcel transactForResultUnchecked = transactForResultUnchecked(17, newInterfaceParcel);
        ArrayList createTypedArrayList = transactForResultUnchecked.createTypedArrayList(ConditionalProperty.CREATOR);
        transactForResultUnchecked.recycle();
        return createTypedArrayList;
    }

    /**
     * Code 10 writes the long first, then the three strings, in parameter order.
     */
    @Override
    public final void setCurrentScreen(long time, String first, String second, String third) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        newInterfaceParcel.writeLong(time);
        newInterfaceParcel.writeString(first);
        newInterfaceParcel.writeString(second);
        newInterfaceParcel.writeString(third);
        transactVoidUnchecked(10, newInterfaceParcel);
    }

    /**
     * Code 12 writes the property before the callback.
     */
    @Override
    public final void setConditionalProperty(ConditionalProperty property, MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, property);
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(12, newInterfaceParcel);
    }

    @Override
    public final void endSession(MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(20, newInterfaceParcel);
    }

    /**
     * Code 11 returns a single string, read before the reply parcel is recycled.
     */
    @Override
    public final String getAppInstanceId(MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        Parcel transactForResultUnchecked = transactForResultUnchecked(11, newInterfaceParcel);
        String readString = transactForResultUnchecked.readString();
        transactForResultUnchecked.recycle();
        return readString;
    }

    /**
     * Code 21 reads the reply with readTypedObject and ConsentSettings.CREATOR, the counterpart of
     * writeTypedObject.
     */
    @Override
    public final ConsentSettings getConsentSettings(MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        Parcel transactForResultUnchecked = transactForResultUnchecked(21, newInterfaceParcel);
        Parcelable.Creator<ConsentSettings> creator = ConsentSettings.CREATOR;
        ConsentSettings settings = (ConsentSettings) ParcelHelper.readTypedObject(transactForResultUnchecked, creator);
        transactForResultUnchecked.recycle();
        return settings;
    }

    /**
     * Code 19 writes the bundle, then the callback. queryEvents writes the same pair in the
     * opposite order, and each order must stay as it is.
     */
    @Override
    public final void logEvent(Bundle bundle, MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, bundle);
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(19, newInterfaceParcel);
    }

    /**
     * Code 24 writes the callback first, then the bundle; the reply is an EventRecord list.
     */
    @Override
    public final List queryEvents(Bundle bundle, MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        ParcelHelper.writeTypedObject(newInterfaceParcel, bundle);
        Parcel transactForResultUnchecked = transactForResultUnchecked(24, newInterfaceParcel);
        ArrayList createTypedArrayList = transactForResultUnchecked.createTypedArrayList(EventRecord.CREATOR);
        transactForResultUnchecked.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void cleanUp(MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(6, newInterfaceParcel);
    }

    @Override
    public final void flushData(MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(25, newInterfaceParcel);
    }

    /**
     * Code 29 writes two typed objects, then passes remoteCallback through writeInterface rather
     * than writeTypedObject.
     */
    @Override
    public final void registerListener(MeasurementCallback callback, CallbackOptions options, RemoteCallback remoteCallback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        ParcelHelper.writeTypedObject(newInterfaceParcel, options);
        ParcelHelper.writeInterface(newInterfaceParcel, remoteCallback);
        transactVoidUnchecked(29, newInterfaceParcel);
    }

    /**
     * Code 30 writes the callback, then the consent update.
     */
    @Override
    public final void setConsent(MeasurementCallback callback, ConsentUpdate consent) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        ParcelHelper.writeTypedObject(newInterfaceParcel, consent);
        transactVoidUnchecked(30, newInterfaceParcel);
    }

    @Override
    public final void flushQueue(MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(4, newInterfaceParcel);
    }

    /**
     * Code 31, like code 29, sends its last argument through writeInterface.
     */
    @Override
    public final void setEventListener(MeasurementCallback callback, Bundle bundle, BundleCallback bundleCallback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        ParcelHelper.writeTypedObject(newInterfaceParcel, bundle);
        ParcelHelper.writeInterface(newInterfaceParcel, bundleCallback);
        transactVoidUnchecked(31, newInterfaceParcel);
    }

    /**
     * Code 9 sends the event and a string; the reply is read as a byte array.
     */
    @Override
    public final byte[] getPayload(EventParcel event, String first) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, event);
        newInterfaceParcel.writeString(first);
        Parcel transactForResultUnchecked = transactForResultUnchecked(9, newInterfaceParcel);
        byte[] createByteArray = transactForResultUnchecked.createByteArray();
        transactForResultUnchecked.recycle();
        return createByteArray;
    }

    /**
     * Code 1 writes the event, then the callback, and reads no reply.
     */
    @Override
    public final void sendEvent(EventParcel event, MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, event);
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(1, newInterfaceParcel);
    }

    @Override
    public final void clearStorage(MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(27, newInterfaceParcel);
    }

    /**
     * Code 2 writes the user property, then the callback, and reads no reply.
     */
    @Override
    public final void storeEvent(UserProperty userProperty, MeasurementCallback callback) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(newInterfaceParcel, userProperty);
        ParcelHelper.writeTypedObject(newInterfaceParcel, callback);
        transactVoidUnchecked(2, newInterfaceParcel);
    }

    /**
     * The flag is the first parameter but is written last, after the three strings, as int 1 or 0;
     * code 15 returns a UserProperty list, as code 14 does.
     */
    @Override
    public final List queryUserProperties(boolean flag, String first, String second, String third) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        newInterfaceParcel.writeString(first);
        newInterfaceParcel.writeString(second);
        newInterfaceParcel.writeString(third);
        ClassLoader classLoader = ParcelHelper.classLoader;
        newInterfaceParcel.writeInt(flag ? 1 : 0);
        Parcel transactForResultUnchecked = transactForResultUnchecked(15, newInterfaceParcel);
        ArrayList createTypedArrayList = transactForResultUnchecked.createTypedArrayList(UserProperty.CREATOR);
        transactForResultUnchecked.recycle();
        return createTypedArrayList;
    }
}
