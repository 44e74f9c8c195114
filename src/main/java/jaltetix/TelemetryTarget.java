/*
 * Enum of three telemetry destinations, with no fields or methods.
 */
package jaltetix;

public enum TelemetryTarget {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
