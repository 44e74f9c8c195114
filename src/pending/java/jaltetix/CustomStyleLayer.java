/*
 * Map layer backed by a custom layer host: addToStyle registers the host under the stored id at
 * the given position, then applies the supplied properties to that layer. The reported layer type
 * is always "custom".
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.CustomLayerHost;
import com.mapbox.maps.LayerPosition;
import com.mapbox.maps.MapboxStyleManager;

public final class CustomStyleLayer extends MapLayer {
    public final CustomLayerHost customLayerHost;
    public final String layerId;

    public CustomStyleLayer(String str, InstallKeys installKeys) {
        super();
        Intrinsics.checkNotNullParameter(str, "layerId");
        this.layerId = str;
        // The InstallKeys argument is stored as the CustomLayerHost that is handed to the style
        // manager.
        this.customLayerHost = installKeys;
    }

    @Override // jaltetix.MapLayer
    public final Expected addToStyle(MapboxStyleManager mapboxStyleManager, Value value, LayerPosition layerPosition) {
        Intrinsics.checkNotNullParameter(mapboxStyleManager, "delegate");
        String str = this.layerId;
        Expected<String, None> expectedAddStyleCustomLayer = mapboxStyleManager.addStyleCustomLayer(str, this.customLayerHost, layerPosition);
        // Properties are set after the add, so the layer id already exists in the style; callers
        // get the add's Expected result, not a result from the property call.
        mapboxStyleManager.setStyleLayerProperties(str, value);
        return expectedAddStyleCustomLayer;
    }

    @Override // jaltetix.MapLayer
    public final String getLayerId() {
        return this.layerId;
    }

    @Override // jaltetix.MapLayer
    public final String getLayerType() {
        return "custom";
    }
}
