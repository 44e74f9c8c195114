/*
 * Lists weather-related feature categories, each paired with a readable label returned by
 * getValue; getEntries returns an ordered list of all constants, built once from values().
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureLabel {
    UNIDENTIFIED("Unidentified"),
    CURRENT_WEATHER("Current Weather"),
    GEOLOCATION("Geolocation"),
    DAILY_FORECAST("Daily forecast"),
    HOURLY_FORECAST("Hourly forecast"),
    AIR_QUALITY("Air Quality"),
    WEATHER_ADAPTER("Weather Adapter");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FeatureLabel(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
