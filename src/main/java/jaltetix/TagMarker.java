/*
 * Declares an empty marker interface that has no methods to implement.
 */
package jaltetix;

public interface TagMarker {
}
