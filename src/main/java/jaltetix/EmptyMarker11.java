/*
 * Marker interface with no members, so implementing it adds no behavior.
 */
package jaltetix;

public interface EmptyMarker11 {
}
