/*
 * Three paint modes, with a Kotlin entries list built once from values().
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaintStyle {
    Fill,
    Stroke,
    FillStroke;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
