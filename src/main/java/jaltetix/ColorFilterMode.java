/*
 * Enumerates five color filter modes plus an UNKNOWN value.
 */
package jaltetix;

public enum ColorFilterMode {
    NONE,
    ADD,
    INVERT,
    LUMA,
    LUMA_INVERTED,
    UNKNOWN
}
