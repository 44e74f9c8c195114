/*
 * Declares no members, so implementing it adds no behavior or obligations.
 */
package jaltetix;

public interface MarkerInterface8 {
}
