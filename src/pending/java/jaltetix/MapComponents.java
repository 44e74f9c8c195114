/*
 * Groups a map, its telemetry and its geofencing consent so they can be handed around as one
 * MapComponentsHolder.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.geofencing.MapGeofencingConsent;
import com.mapbox.maps.module.MapTelemetry;

public final class MapComponents implements MapComponentsHolder {
    public final MapboxMap mapboxMap;
    public final MapGeofencingConsent mapGeofencingConsent;
    public final MapTelemetry mapTelemetry;
    /**
     * Every instance shares the same EmptyListHolder.INSTANCE instead of holding its own.
     */
    public final EmptyListHolder stateHolder = EmptyListHolder.INSTANCE;

    public MapComponents(MapboxMap mapboxMap, MapTelemetry mapTelemetry, MapGeofencingConsent mapGeofencingConsent) {
        // Each argument is checked before any field is set, so a null throws and no half-built
        // instance is produced.
        Intrinsics.checkNotNullParameter(mapboxMap, "mapboxMap");
        Intrinsics.checkNotNullParameter(mapTelemetry, "mapTelemetry");
        Intrinsics.checkNotNullParameter(mapGeofencingConsent, "mapGeofencingConsent");
        this.mapboxMap = mapboxMap;
        this.mapTelemetry = mapTelemetry;
        this.mapGeofencingConsent = mapGeofencingConsent;
    }
}
