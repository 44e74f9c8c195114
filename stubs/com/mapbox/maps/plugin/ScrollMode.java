// Stand-in for Mapbox Maps' com.mapbox.maps.plugin.ScrollMode (no registry here serves the Mapbox SDK):
// the directions a map pans in.
package com.mapbox.maps.plugin;

public enum ScrollMode {
    HORIZONTAL,
    VERTICAL,
    HORIZONTAL_AND_VERTICAL
}
