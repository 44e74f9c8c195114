/*
 * Declares a public interface with no members, so implementing it adds no methods.
 */
package jaltetix;

public interface EmptyMarker7 {
}
