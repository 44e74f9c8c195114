/*
 * Three sign modes, default, signed and fixed, with no data attached.
 */
package jaltetix;

public enum SignMode {
   DEFAULT,
   SIGNED,
   FIXED
}
