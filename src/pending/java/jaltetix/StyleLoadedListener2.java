/*
 * Mapbox style-loaded callback that hands each loaded Style to MapboxMap.i.
 */
package jaltetix;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

public final class StyleLoadedListener2 implements Style.OnStyleLoaded {
    @Override // com.mapbox.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        MapboxMap.i(style);
    }
}
