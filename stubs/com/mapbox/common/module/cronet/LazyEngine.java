// Stand-in for Mapbox Common's com.mapbox.common.module.cronet.LazyEngine (no registry here serves the
// Mapbox SDK): only its static failure listener the app's MultiCallback calls (the error is logged).
package com.mapbox.common.module.cronet;

import android.util.Log;

public final class LazyEngine {
    private LazyEngine() {}

    public static void b(Exception error) {
        Log.w("LazyEngine", "network engine failed", error);
    }
}
