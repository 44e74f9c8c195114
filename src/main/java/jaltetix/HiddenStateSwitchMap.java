/*
 * Builds a table from each ItemVisibility constant's ordinal to a case label from 1 to 4, letting
 * a switch dispatch on a fixed int. A constant missing at runtime is skipped, and its slot stays
 * 0.
 */
package jaltetix;

public abstract class HiddenStateSwitchMap {
    // Maps each constant's ordinal to its switch case label
    public static final int[] $SwitchMap$jaltetix$ItemVisibility;

    static {
        // The table is filled in a local array and published to the final field only once all four
        // labels are set.
        int[] ordinals = new int[ItemVisibility.values().length];
        try {
            ordinals[ItemVisibility.HIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemVisibility.NOT_CONSIDERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemVisibility.DROP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemVisibility.VISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jaltetix$ItemVisibility = ordinals;
    }
}
