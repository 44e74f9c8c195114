/*
 * Declares a final class with no declared fields or methods.
 */
package jaltetix;

public final class EmptyMarker8 {
}
