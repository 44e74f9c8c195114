/*
 * A three-state setting with the constants AUTOMATIC, ENABLED and DISABLED, and no fields or
 * methods.
 */
package jaltetix;

public enum AutoEnableMode {
    AUTOMATIC,
    ENABLED,
    DISABLED;

}
