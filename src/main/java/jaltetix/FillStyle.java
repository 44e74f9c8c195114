/*
 * Enumerates four fill styles, a solid fill plus linear, radial and sweep gradients, with
 * getEntries returning them as cached Kotlin EnumEntries.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FillStyle {
    Solid,
    GradientLinear,
    GradientRadial,
    GradientSweep;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
