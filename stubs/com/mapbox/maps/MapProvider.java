// Stand-in for Mapbox Maps' com.mapbox.maps.MapProvider (no registry here serves the Mapbox SDK): only the
// static members the app's MultiCallback calls, the answers of a flushed tile-store operation (logged).
package com.mapbox.maps;

import android.util.Log;

import com.mapbox.bindgen.Expected;

public final class MapProvider {
    private MapProvider() {}

    public static void a(Expected result) {
        log(result);
    }

    public static void b(Expected result) {
        log(result);
    }

    private static void log(Expected result) {
        if (!result.isValue()) {
            Log.w("MapProvider", "flush failed: " + result.getError());
        }
    }
}
