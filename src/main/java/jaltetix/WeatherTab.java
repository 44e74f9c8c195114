/*
 * Weather screen tabs, each carrying a fixed position from 0 to 3 that equals its declaration
 * order; getEntries returns the entries list built once from values().
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeatherTab {
    RADAR(0),
    HOME(1),
    FORECAST(2),
    AIR_POLLUTION(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int position;

    WeatherTab(int i) {
        this.position = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getPosition() {
        return this.position;
    }
}
