/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package jaltetix;

public interface MarkerInterface6 {
}
