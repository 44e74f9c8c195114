/*
 * Declares no members; it serves only as an abstract common supertype.
 */
package jaltetix;

public abstract class BaseMarker3 {
}
