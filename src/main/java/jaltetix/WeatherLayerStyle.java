/*
 * Enumerates weather overlay configurations, each pairing a base map style (light, dark or
 * satellite) with a layer code and a min/max integer pair. The fifteen constants cover five layer
 * codes across the three map styles, and in every constant min is below max. The entries list and
 * the companion object are created once, when the class loads.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeatherLayerStyle {
    PRECIPITATION_LIGHT(MapStyles.light(), "PR0", 20, 100),
    PRECIPITATION_DARK(MapStyles.dark(), "PR0", 10, 90),
    PRECIPITATION_SATELLITE(MapStyles.satellite(), "PR0", 20, 90),
    TEMPERATURE_LIGHT(MapStyles.light(), "TA2", 20, 100),
    TEMPERATURE_DARK(MapStyles.dark(), "TA2", 20, 85),
    TEMPERATURE_SATELLITE(MapStyles.satellite(), "TA2", 20, 90),
    CLOUD_COVER_LIGHT(MapStyles.light(), "CL", 40, 100),
    CLOUD_COVER_DARK(MapStyles.dark(), "CL", 20, 95),
    CLOUD_COVER_SATELLITE(MapStyles.satellite(), "CL", 20, 90),
    WIND_SPEED_LIGHT(MapStyles.light(), "WND", 40, 100),
    WIND_SPEED_DARK(MapStyles.dark(), "WND", 40, 100),
    WIND_SPEED_SATELLITE(MapStyles.satellite(), "WND", 40, 100),
    SEA_LEVEL_LIGHT(MapStyles.light(), "APM", 20, 100),
    SEA_LEVEL_DARK(MapStyles.dark(), "APM", 20, 90),
    SEA_LEVEL_SATELLITE(MapStyles.satellite(), "APM", 20, 90);

    /**
     * Built once from values(), so getEntries hands every caller the same shared list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final WeatherLayerStyleCompanion Companion = new WeatherLayerStyleCompanion();
    private final String mapStyle;
    private final String layer;
    private final int min;
    private final int max;

    /**
     * Arguments are taken in the order map style, layer code, min, max, which is the order used by
     * the constant declarations above.
     */
    WeatherLayerStyle(String str, String str2, int i, int i2) {
        this.mapStyle = str;
        this.layer = str2;
        this.min = i;
        this.max = i2;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLayer() {
        return this.layer;
    }

    public final String getMapStyle() {
        return this.mapStyle;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getMin() {
        return this.min;
    }
}
