/*
 * Lists three priority levels, with ordinals in declared order from DEFAULT to HIGHEST.
 */
package jaltetix;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
