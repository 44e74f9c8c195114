/*
 * Declares a single conversion from an arbitrary object to an Iterable.
 */
package jaltetix;

public interface IterableProvider {
    Iterable toIterable(Object obj);
}
