/*
 * Turns a LastLocation's coordinates into location data by reverse geocoding with the platform
 * Geocoder, suspending the caller until a result or an error arrives. On Android 13 and later it
 * uses the listener form of getFromLocation and hands the continuation to GeocodeResultListener.
 * On older releases it calls the blocking form and resumes inline. Exceptions thrown here are
 * delivered as an ErrorResult2 carrying the exception message instead of being rethrown.
 */
package jaltetix;

import android.location.Geocoder;
import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;

import java.util.Locale;

public final class ReverseGeocodeTask extends AsyncResultLauncher {
    public final GeocodingService locator;

    public ReverseGeocodeTask(GeocodingService geocodingService) {
        this.locator = geocodingService;
    }

    @Override // jaltetix.AsyncResultLauncher
    public final Object execute(Object obj, Continuation continuation) {
        LastLocation lastLocation = (LastLocation) obj;
        // The locator must be a GeocodingRepository because its application context and static
        // helpers are used; any other implementation throws ClassCastException.
        GeocodingRepository geocodingRepository = (GeocodingRepository) this.locator;
        geocodingRepository.getClass();
        CancellableContinuation cancellableContinuation = new CancellableContinuation(CollectionUtils.intercepted(continuation));
        try {
            double latitude = lastLocation.getLatitude();
            double longitude = lastLocation.getLongitude();
            Geocoder geocoder = new Geocoder(geocodingRepository.application, Locale.getDefault());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    // Requests at most one address and passes the coordinates and the continuation
                    // to GeocodeResultListener, which handles the asynchronous reply.
                    geocoder.getFromLocation(latitude, longitude, 1, new GeocodeResultListener(geocodingRepository, latitude, longitude, cancellableContinuation));
                } catch (Exception e) {
                    cancellableContinuation.resumeWith(new ErrorResult2(new ErrorInfo(new ErrorModel(e.getMessage(), null, null, null, 14))));
                }
            } else {
                try {
                    // The returned address list, with at most one entry, is mapped and then
                    // converted into a DataResult that carries the requested coordinates.
                    DataResult locationData = GeocodingRepository.toLocationData(GeocodingRepository.addressToMap(geocoder.getFromLocation(latitude, longitude, 1)), latitude, longitude);
                    locationData.toString();
                    cancellableContinuation.resumeWith(locationData);
                } catch (Exception e2) {
                    cancellableContinuation.resumeWith(new ErrorResult2(new ErrorInfo(new ErrorModel(e2.getMessage(), null, null, null, 14))));
                }
            }
        } catch (Exception e3) {
            cancellableContinuation.resumeWith(new ErrorResult2(new ErrorInfo(new ErrorModel(e3.getMessage(), null, null, null, 14))));
        }
        Object b = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return b;
    }
}
