/*
 * Bridges an Android Geocoder callback to a suspended continuation for one coordinate pair.
 * onGeocode turns the returned addresses into location data tagged with the stored latitude and
 * longitude, then resumes with that result. onError, or any exception thrown during conversion,
 * resumes instead with an ErrorResult2 carrying the message.
 */
package jaltetix;

import android.location.Geocoder;

import java.util.List;

public final class GeocodeResultListener implements Geocoder.GeocodeListener {
    public final ContinuationHandle continuation;
    public final GeocodingRepository geocodeHelper;
    public final double latitude;
    public final double longitude;

    public GeocodeResultListener(GeocodingRepository geocodingRepository, double latitude, double longitude, CancellableContinuation cancellableContinuation) {
        this.geocodeHelper = geocodingRepository;
        this.latitude = latitude;
        this.longitude = longitude;
        this.continuation = cancellableContinuation;
    }

    @Override  // android.location.Geocoder$GeocodeListener
    public final void onError(String s) {
        Geocoder.GeocodeListener.super.onError(s);
        // Only the message is filled in; the other ErrorModel fields stay null.
        this.continuation.resumeWith(new ErrorResult2(new ErrorInfo(new ErrorModel(s, null, null, null, 14))));
    }

    @Override  // android.location.Geocoder$GeocodeListener
    public final void onGeocode(List list) {
        ContinuationHandle continuation = this.continuation;
        // A null address list throws here, outside the try, so it never reaches the error result
        // below.
        NullChecks.checkParameterNotNull(list, "addresses");
        try {
            this.geocodeHelper.getClass();
            // The address list is first reduced to a map, then combined with the coordinates
            // captured at construction.
            DataResult locationResult = GeocodingRepository.toLocationData(GeocodingRepository.addressToMap(list), this.latitude, this.longitude);
            locationResult.toString();
            continuation.resumeWith(locationResult);
        }
        catch(Exception exception) {
            // A conversion failure takes the same error shape as onError, so the caller receives
            // an error result rather than an exception from this callback.
            continuation.resumeWith(new ErrorResult2(new ErrorInfo(new ErrorModel(exception.getMessage(), null, null, null, 14))));
        }
    }
}
