package jaltetix;

/**
 * Items are looked up by AnnotationKey; iteration and count come from the parent interfaces.
 */
public interface ItemCollection extends Iterable, Countable {
    Item findItem(AnnotationKey annotationKey);

    boolean containsItem(AnnotationKey annotationKey);

    boolean isEmpty();
}
