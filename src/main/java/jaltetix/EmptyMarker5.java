/*
 * Declares an interface with no members, usable only as a type marker.
 */
package jaltetix;

public interface EmptyMarker5 {
}
