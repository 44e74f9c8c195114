/*
 * A supplier of one untyped value, returned by get.
 */
package jaltetix;

public interface ValueProvider {
    Object get();
}
