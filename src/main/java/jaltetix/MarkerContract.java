/*
 * Declares no members, so implementing it adds only a type relationship.
 */
package jaltetix;

public interface MarkerContract {
}
