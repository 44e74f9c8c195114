// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.sources.generated.RasterSource (no registry
// here serves the Mapbox SDK): a source of raster tiles.
package com.mapbox.maps.extension.style.sources.generated;

import com.mapbox.maps.extension.style.sources.Source;

public final class RasterSource extends Source {
    public RasterSource(String sourceId) {
        super(sourceId);
    }

    @Override
    public String getType() {
        return "raster";
    }
}
