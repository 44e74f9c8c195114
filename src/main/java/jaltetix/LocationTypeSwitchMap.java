/*
 * Builds a lookup table from LocationType ordinals to small case numbers: IP_LOCATION maps to 1
 * and NULL_LOCATION to 2. Every other constant keeps 0.
 */
package jaltetix;

public abstract class LocationTypeSwitchMap {
    public static final int[] $SwitchMap$jaltetix$LocationType;

    static {
        int[] map = new int[LocationType.values().length];
        try {
            // A NoSuchFieldError is caught so that a constant missing at runtime leaves its slot
            // at 0 instead of failing class initialization.
            map[LocationType.IP_LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            map[LocationType.NULL_LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$jaltetix$LocationType = map;
    }
}
