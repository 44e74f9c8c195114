// Stand-in for Mapbox Maps' com.mapbox.maps.MapboxMap (no registry here serves the Mapbox SDK): only the
// static members the app's callback hubs call (MultiCallback); no map is drawn here.
package com.mapbox.maps;

import android.util.Log;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.interactions.FeatureStateCallback;
import com.mapbox.maps.interactions.FeaturesetFeature;
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback;
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor;

import java.util.List;

public final class MapboxMap {
    private MapboxMap() {}

    /** The map's loading-error delegate: the error is logged. */
    public static void u(MapLoadingError error) {
        Log.w("MapboxMap", "map loading error: " + error.getMessage());
    }

    /** A feature-state answer for a featureset: handed to the callback (DispatchCallback kind 23). */
    public static void h(FeatureStateCallback callback, TypedFeaturesetDescriptor descriptor, Value value) {
        callback.onFeatureState(value);
    }

    /** A feature-state answer for one feature: handed to the callback (DispatchCallback kind 24). */
    public static void q(FeatureStateCallback callback, FeaturesetFeature feature, Value value) {
        callback.onFeatureState(value);
    }

    /** The features a rendered-features query found: handed to the callback (DispatchCallback's other kinds). */
    public static void t(QueryRenderedFeaturesetFeaturesCallback callback, TypedFeaturesetDescriptor descriptor, List features) {
        callback.onQueryRenderedFeatures(features);
    }
}
