/*
 * Enum with exactly three constants: SOURCE, TRANSFORMED and NONE.
 */
package jaltetix;

public enum DataOrigin {
    SOURCE,
    TRANSFORMED,
    NONE
}
