// Stand-in for Mapbox Maps' com.mapbox.maps.MapboxMap (no registry here serves the Mapbox SDK): the static members the
// app's callback hubs call (MultiCallback), and a map view's map (MapView): its camera bounds, gesture settings and the
// style it loaded, with the loading-error callbacks; no map is drawn here.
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

    private MapInitOptions options;
    private CameraBoundsOptions bounds;
    private Style style;
    private final java.util.ArrayList<MapLoadingErrorCallback> loadingErrorCallbacks = new java.util.ArrayList<>();
    /** The gesture settings the app applied (its gestures plugin). */
    public Object gestures;

    MapboxMap(MapInitOptions options) {
        this.options = options;
    }

    public void setBounds(CameraBoundsOptions options) {
        this.bounds = options;
    }

    public CameraBoundsOptions getBounds() {
        return bounds;
    }

    /** The loaded style, null until a style is loaded. */
    public Style getStyle() {
        return style;
    }

    /** Loads the style of [styleUri]: a new, empty style; the callback gets it. */
    public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        style = new Style(styleUri);
        if (onStyleLoaded != null) onStyleLoaded.onStyleLoaded(style);
    }

    public void subscribeMapLoadingError(MapLoadingErrorCallback callback) {
        loadingErrorCallbacks.add(callback);
    }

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
