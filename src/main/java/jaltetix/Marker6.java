/*
 * Declares no members; it only marks the types that implement it.
 */
package jaltetix;

public interface Marker6 {
}
