/*
 * Lists seven alert categories, each with a lowercase snake_case id and a display name. getEntries
 * returns a Kotlin EnumEntries view that is built once from values().
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertType2 {
    WEEKEND_ALERTS("weekend_alerts", "Weekend Alerts"),
    DAILY_ALERTS("daily_alerts", "Daily Alerts"),
    RAIN_ALERTS("rain_alerts", "Rain Alerts"),
    SNOW_ALERTS("snow_alerts", "Snow Alerts"),
    HIGH_TEMPERATURE_ALERTS("high_temperature_alerts", "High-Temperature Alerts"),
    AIR_QUALITY_ALERTS("air_quality_alerts", "Air Quality Alerts"),
    GLOBAL_ALERTS("global_alerts", "Global Alerts");

    AlertType2(String id, String names) {
        this.id = id;
        this.names = names;
    }

    private final String id;
    private final String names;

    public final String getId() {
        return this.id;
    }

    public final String getNames() {
        return names;
    }

    public static final EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * This field is initialized after the constants above, so values() already holds all seven.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
