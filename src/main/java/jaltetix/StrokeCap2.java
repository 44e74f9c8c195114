/*
 * Three stroke end styles with ordinals Square 0, Butt 1 and Round 2. getEntries returns a list
 * built once from values().
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StrokeCap2 {
    Square,
    Butt,
    Round;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
