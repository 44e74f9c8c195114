/*
 * Marker subtype of Declaration that adds no members of its own.
 */
package jaltetix;

public interface DeclarationMarker extends Declaration {
}
