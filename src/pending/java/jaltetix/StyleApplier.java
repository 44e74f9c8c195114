/*
 * Declares a single callback that applies settings to a Mapbox style manager.
 */
package jaltetix;

import com.mapbox.maps.MapboxStyleManager;

public interface StyleApplier {
    void apply(MapboxStyleManager styleManager);
}
