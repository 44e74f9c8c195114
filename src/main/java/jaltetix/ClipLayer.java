/*
 * Map layer of the fixed type "clip" with a caller-supplied layer ID; the source ID goes into the
 * inherited sourceId field.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ClipLayer extends MapLayer {
    public final String layerId;

    public ClipLayer(String layerId, String sourceId) {
        // The Kotlin null checks reject a null ID here, at construction.
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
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
