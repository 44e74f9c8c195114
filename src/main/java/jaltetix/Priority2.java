/*
 * Four priority levels; ordinals run from 0 for IMMEDIATE to 3 for LOW.
 */
package jaltetix;

public enum Priority2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
