// Stand-in for Mapbox Maps' com.mapbox.maps.interactions.FeatureStateCallback (no registry here serves the
// Mapbox SDK): receives a feature's state.
package com.mapbox.maps.interactions;

import com.mapbox.bindgen.Value;

public interface FeatureStateCallback {
    void onFeatureState(Value state);
}
