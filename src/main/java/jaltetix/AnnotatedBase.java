package jaltetix;

/**
 * Supertype of AbstractRenderer, AnnotatedMarker, AnnotationSource, CombinedStore; it declares no members of its own.
 */
public interface AnnotatedBase {
}
