/*
 * Declares no members, so implementing it only adds a type that code can test for.
 */
package jaltetix;

public interface ChartMarker {
}
