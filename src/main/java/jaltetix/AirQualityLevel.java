/*
 * Five air quality levels in declaration order, exposed as a Kotlin entries list built once.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AirQualityLevel {
    GOOD,
    FAIR,
    MODERATE,
    POOR,
    VERY_POOR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
