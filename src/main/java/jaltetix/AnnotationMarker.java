package jaltetix;

/**
 * Supertype of EmptyAnnotation; it declares no members of its own.
 */
public interface AnnotationMarker {
}
