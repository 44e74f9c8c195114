/*
 * Empty marker interface; it declares no methods, so implementing it adds no behaviour.
 */
package jaltetix;

public interface OpaqueMarker {
}
