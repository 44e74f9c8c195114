// Stand-in for Mapbox Maps' com.mapbox.maps.MapLoadingError (no registry here serves the Mapbox SDK):
// the message of a failed map load.
package com.mapbox.maps;

public final class MapLoadingError {
    private final String message;

    public MapLoadingError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
