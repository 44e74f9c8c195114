// Stand-in for Mapbox Maps' com.mapbox.maps.MapLoadingErrorDelegate (no registry here serves the Mapbox SDK).
package com.mapbox.maps;

public interface MapLoadingErrorDelegate {
    void sendMapLoadingError(MapLoadingError error);
}
