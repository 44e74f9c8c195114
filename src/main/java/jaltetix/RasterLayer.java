/*
 * Describes a map layer of type raster drawn from a source, exposing its id and letting callers
 * change its opacity through the base class property mechanism.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class RasterLayer extends MapLayer {
    public final String layerId;

    @Override
    public final String getLayerId() {
        return layerId;
    }

    @Override
    public final String getType() {
        return "raster";
    }

    public final void setOpacity(double opacity) {
        // The value is wrapped in a layer property under the raster-opacity key and handed to the
        // base setter.
        setProperty(new LayerProperty("raster-opacity", opacity));
    }

    public RasterLayer(String layerId, String sourceId) {
        // A null id throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        this.layerId = layerId;
        this.sourceId = sourceId;
    }
}
