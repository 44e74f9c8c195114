/*
 * Declares no members; implementing it adds only the type itself.
 */
package jaltetix;

public interface MarkerInterface {
}
