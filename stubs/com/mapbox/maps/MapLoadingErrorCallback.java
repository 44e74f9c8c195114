// Stand-in for Mapbox Maps' com.mapbox.maps.MapLoadingErrorCallback (no registry here serves the Mapbox SDK).
package com.mapbox.maps;

public interface MapLoadingErrorCallback {
    void run(MapLoadingError error);
}
