// Stand-in for Mapbox Maps' com.mapbox.maps.interactions.TypedFeaturesetDescriptor (no registry here serves
// the Mapbox SDK): names a featureset of the style (no map, so none is ever queried).
package com.mapbox.maps.interactions;

public class TypedFeaturesetDescriptor {
}
