/*
 * Fill styles, solid or linear, radial or sweep gradient; getEntries returns every value as one
 * list built once.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FillType {
    Solid,
    GradientLinear,
    GradientRadial,
    GradientSweep;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumEntries getEntries() {
        return $ENTRIES;
    }
}
