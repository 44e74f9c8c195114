/*
 * Table mapping each Mapbox TileCacheBudget.Type ordinal to a switch case number: 1 for megabytes,
 * 2 for tiles, and 0 for any other ordinal.
 */
package jaltetix;

import com.mapbox.maps.TileCacheBudget;

public abstract class TileCacheBudgetSwitchMap {
    public static final int[] $SwitchMap$com$mapbox$maps$TileCacheBudget$Type;

    static {
        int[] map = new int[TileCacheBudget.Type.values().length];
        try {
            map[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_MEGABYTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_TILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mapbox$maps$TileCacheBudget$Type = map;
    }
}
