/*
 * Lists weather data categories, each carrying a display label that getValue returns. getEntries
 * returns an entries collection built once from values() when the class loads.
 */
package jaltetix;

public enum WeatherCategory {
    UNIDENTIFIED("Unidentified"),
    CURRENT_WEATHER("Current Weather"),
    GEOLOCATION("Geolocation"),
    DAILY_FORECAST("Daily forecast"),
    HOURLY_FORECAST("Hourly forecast"),
    AIR_QUALITY("Air Quality"),
    WEATHER_ADAPTER("Weather Adapter");
    private static final EnumEntries ENTRIES = CollectionUtils.entriesOf(values());
    private final String value;

    WeatherCategory(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
