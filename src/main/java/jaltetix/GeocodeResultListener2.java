/*
 * Bridges the asynchronous Geocoder callback to a Kotlin continuation. A successful lookup resumes
 * it with the address map that LocationAddressHelper builds from the context and the results. An
 * error resumes it with a one-entry map whose location_address is the current-location string.
 */
package jaltetix;

import android.app.Application;
import android.content.Context;
import android.location.Geocoder;

import com.android.launcher3.R;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GeocodeResultListener2 implements Geocoder.GeocodeListener {
    public final Context context;
    public final kotlin.coroutines.Continuation continuation;

    public GeocodeResultListener2(Application application, kotlin.coroutines.Continuation cancellableContinuation) {
        this.context = application;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onGeocode(List addresses) {
        // Throws before resuming if the platform hands over null, so the continuation is left
        // unresumed in that case.
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        LinkedHashMap addressMap = LocationAddressHelper.buildLocationAddress(this.context, addresses);
        addressMap.toString();
        this.continuation.resumeWith(addressMap);
    }

    @Override
    public final void onError(String errorMessage) {
        // A failed lookup resumes with only the placeholder address, as a thrown one does.
        this.continuation.resumeWith(MapsKt.mapOf(new Pair("location_address", this.context.getString(R.string.current_location_))));
    }
}
