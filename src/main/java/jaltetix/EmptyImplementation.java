/*
 * Marker type that implements TypeMarker and has no members or state.
 */
package jaltetix;

public final class EmptyImplementation implements TypeMarker {
}
