/*
 * Bundles three maps supplied by the caller: byType and byName stay fixed after construction,
 * while lookup can be reassigned later.
 */
package jaltetix;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class MapGroup {
    public Map lookup;
    public final Map byType;
    public final Map byName;

    public MapGroup(EnumMap byType, HashMap lookup, HashMap byName) {
        this.byType = byType;
        this.lookup = lookup;
        this.byName = byName;
    }
}
