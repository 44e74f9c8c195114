// Stand-in for Mapbox Maps' com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback (no
// registry here serves the Mapbox SDK): receives the features a query found.
package com.mapbox.maps.interactions;

import java.util.List;

public interface QueryRenderedFeaturesetFeaturesCallback {
    void onQueryRenderedFeatures(List features);
}
