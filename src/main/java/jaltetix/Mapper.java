/*
 * Declares a single function that maps one object to another.
 */
package jaltetix;

public interface Mapper {
    Object apply(Object obj);
}
