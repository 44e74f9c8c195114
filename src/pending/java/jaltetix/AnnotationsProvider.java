package jaltetix;

/**
 * Implemented by types that expose their annotations as an ItemCollection.
 */
public interface AnnotationsProvider {

	ItemCollection getAnnotations();
}
