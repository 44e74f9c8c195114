/*
 * Empty interface with no methods, so implementing it only tags a type.
 */
package jaltetix;

public interface MarkerInterface4 {
}
