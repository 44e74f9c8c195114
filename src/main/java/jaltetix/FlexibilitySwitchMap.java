/*
 * Builds a table once, at class load, from each Flexibility ordinal to a case number from 1 to 3.
 * If a constant is missing at runtime, its slot is skipped and stays 0.
 */
package jaltetix;

// Maps TypeFlexibility constants to switch case labels.
public abstract class FlexibilitySwitchMap {
    public static final int[] $SwitchMap$jaltetix$TypeFlexibility;

    static {
        int[] mapping = new int[Flexibility.values().length];
        try {
            mapping[Flexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Flexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Flexibility.INFLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jaltetix$TypeFlexibility = mapping;
    }
}
