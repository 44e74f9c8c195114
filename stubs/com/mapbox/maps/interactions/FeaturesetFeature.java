// Stand-in for Mapbox Maps' com.mapbox.maps.interactions.FeaturesetFeature (no registry here serves the
// Mapbox SDK): one feature of a featureset (no map, so none is ever found).
package com.mapbox.maps.interactions;

public class FeaturesetFeature {
}
