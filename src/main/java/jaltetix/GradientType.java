/*
 * Enumerates the two gradient shapes, linear and radial.
 */
package jaltetix;

public enum GradientType {
    LINEAR,
    RADIAL
}
