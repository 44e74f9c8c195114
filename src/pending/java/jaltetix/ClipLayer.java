package jaltetix;

/**
 * Map layer of the fixed type "clip". The source id goes into a field inherited from MapLayer.
 */
public final class ClipLayer extends MapLayer {
    public final String layerId;

    public ClipLayer(String layerId, String sourceId) {
        kb.C0(layerId, "layerId");
        kb.C0(sourceId, "sourceId");
        this.layerId = layerId;
        this.sourceId = sourceId;
    }

    @Override // jaltetix.MapLayer
    public final String getLayerId() {
        return this.layerId;
    }

    @Override // jaltetix.MapLayer
    public final String getType() {
        return "clip";
    }
}
