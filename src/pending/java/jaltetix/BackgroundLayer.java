package jaltetix;

/**
 * A map layer of type "background"; layerId must be non-null and is returned unchanged.
 */
public final class BackgroundLayer extends MapLayer {
    public final String layerId;

    public BackgroundLayer(String layerId) {
        Checks.checkNotNullParameter(layerId, "layerId");
        this.layerId = layerId;
    }

    @Override
    public final String getLayerId() {
        return this.layerId;
    }

    @Override
    public final String getLayerType() {
        return "background";
    }
}
