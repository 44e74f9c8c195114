/*
 * Merges three interfaces into one type and adds no members of its own.
 */
package jaltetix;

public interface CombinedStore extends AnnotationSource, AnnotatedBase, ExtraBase {
}
