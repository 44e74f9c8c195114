package jaltetix;

/**
 * Supertype of AnalyticsEventDaoImpl; it declares no members of its own.
 */
public interface Converter3 {
}
