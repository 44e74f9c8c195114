package jaltetix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum class representing Air Quality Index levels.
 */
public enum AqiLevel {

    /** Good air quality */
    GOOD(new Pair3(Double.valueOf(0.0d), Double.valueOf(12.0d)), new Pair3(0, 50)),

    /** Moderate air quality */
    MODERATE(new Pair3(Double.valueOf(12.1d), Double.valueOf(35.4d)), new Pair3(51, 100)),

    /** Unhealthy for sensitive groups */
    UNHEALTHY_FOR_SENSITIVE_GROUP(new Pair3(Double.valueOf(35.5d), Double.valueOf(55.4d)), new Pair3(101, 150)),

    /** Unhealthy */
    UNHEALTHY(new Pair3(Double.valueOf(55.5d), Double.valueOf(150.4d)), new Pair3(151, 200)),

    /** Very unhealthy */
    VERY_UNHEALTHY(new Pair3(Double.valueOf(150.5d), Double.valueOf(250.4d)), new Pair3(201, 300)),

    /** Hazardous air quality */
    HAZARDOUS(new Pair3(Double.valueOf(250.5d), Double.valueOf(500.4d)), new Pair3(301, 500));

    /**
     * Entries follow declaration order, from GOOD up to HAZARDOUS.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EmptyMarker Companion = new EmptyMarker();

    /**
     * PM bounds are doubles and AQI bounds are integers; each constant pairs one of each.
     */
    private final Pair3 pmRange;
    private final Pair3 aqiRange;

    /**
     * Represents the air quality level categories.
     *
     * @param pmRange The range of particulate matter (PM) values.
     * @param aqiRange The range of Air Quality Index (AQI) values.
     */
    AqiLevel(Pair3 pmRange, Pair3 aqiRange) {
        // Ranges are fixed per constant, e.g. a PM value of 12.0 falls in GOOD, whose AQI span is
        // 0 to 50.
        this.pmRange = pmRange;
        this.aqiRange = aqiRange;
    }

    /**
     * EnumEntries for the AqiLevel enum.
     *
     * This is a collection of all the enum entries in the AqiLevel enum.
     *
     * @return EnumEntries representing the entries of AqiLevel.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the shared Pair3 held by the constant; every caller gets the same instance.
     */
    public final Pair3 getAqiRange() {
        return this.aqiRange;
    }

    public final Pair3 getPmRange() {
        return this.pmRange;
    }

}
