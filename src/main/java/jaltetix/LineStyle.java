package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines the visual style of a line.
 */
public enum LineStyle {
    /** A continuous, solid line. */
    Solid,
    /** A line composed of individual dashes. */
    Dash;

    /**
     * Built once, so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
