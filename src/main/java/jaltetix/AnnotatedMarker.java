/*
 * Marker subtype of AnnotatedBase that declares no members of its own.
 */
package jaltetix;

public interface AnnotatedMarker extends AnnotatedBase {
}
