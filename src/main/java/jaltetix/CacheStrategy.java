/*
 * Enum with exactly two constants, MEMORY and QUALITY, used to select a cache strategy.
 */
package jaltetix;

public enum CacheStrategy {
    MEMORY,
    QUALITY
}
