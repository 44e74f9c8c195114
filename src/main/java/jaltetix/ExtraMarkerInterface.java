/*
 * Interface with no members of its own, extending MarkerBaseTwo.
 */
package jaltetix;

public interface ExtraMarkerInterface extends MarkerBaseTwo {
}
