/*
 * Enum of weather map layers, each carrying a code string and three int settings that are read
 * through getters. All five constants pass 4, 20 and 120, so only the code string differs between
 * them.
 */
package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeatherLayer {
    PRECIPITATION("PR0", 4, 20, 120),
    TEMPERATURE("TA2", 4, 20, 120),
    CLOUD_COVER("CL", 4, 20, 120),
    WIND_SPEED("WND", 4, 20, 120),
    SEA_LEVEL("APM", 4, 20, 120);

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RadarLayerTypeCompanion Companion = new RadarLayerTypeCompanion();
    private final String layer;
    private final int pastHours;
    private final int futureHours;
    private final int stepSize;

    private WeatherLayer(String layer, int pastHours, int futureHours, int stepSize) {
        this.layer = layer;
        this.pastHours = pastHours;
        this.futureHours = futureHours;
        this.stepSize = stepSize;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getFutureHours() {
        return futureHours;
    }

    public final String getLayer() {
        return layer;
    }

    public final int getPastHours() {
        return pastHours;
    }

    public final int getStepSize() {
        return stepSize;
    }
}
