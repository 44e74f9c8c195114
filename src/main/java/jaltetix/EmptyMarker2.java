/*
 * Empty final class that declares no fields or methods.
 */
package jaltetix;

public final class EmptyMarker2 {
}
