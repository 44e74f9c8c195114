/*
 * Interface with no members, used only as a marker type.
 */
package jaltetix;

public interface EmptyMarker9 {
}
