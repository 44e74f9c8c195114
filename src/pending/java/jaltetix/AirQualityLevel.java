package jaltetix;

/**
 * Declaration order sets the ordinals from GOOD to VERY_POOR, so reordering changes them.
 */
public enum AirQualityLevel {
    GOOD,
    FAIR,
    MODERATE,
    POOR,
    VERY_POOR;

    private static final qK $ENTRIES = CollectionUtils.enumEntries(values());

    public static qK getEntries() {
        return $ENTRIES;
    }
}
