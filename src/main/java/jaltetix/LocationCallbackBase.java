package jaltetix;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
     * A callback for when a location is reported by the fused location provider.
     */
    public abstract class LocationCallbackBase {

        /**
         * Called when location results are available.
         */
        public abstract void onLocationResult(LocationResult locationResult);

        /**
         * Called when there has been a change in the availability of location data.
         */
        public void onLocationAvailability(LocationAvailability locationAvailability) {
        }
    }
