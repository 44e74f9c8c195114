/*
 * Maps each PayloadMarker ordinal to a switch case number, 1 for metric and 2 for imperial,
 * leaving 0 for any other constant.
 */
package jaltetix;

public abstract class TemperatureUnitMapping {
    public static final int[] $SwitchMap$jaltetix$PayloadMarker;

    static {
        int[] iArr = new int[PayloadMarker.values().length];
        // Each NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead
        // of failing class initialisation.
        try {
            iArr[PayloadMarker.UNIT_METRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PayloadMarker.UNIT_IMPERIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jaltetix$PayloadMarker = iArr;
    }
}
