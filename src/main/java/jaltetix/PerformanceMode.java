/*
 * Two constants choosing between LOW_POWER and HIGH_SPEED operation.
 */
package jaltetix;

public enum PerformanceMode {
    LOW_POWER,
    HIGH_SPEED
}
