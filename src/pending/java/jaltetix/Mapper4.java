/*
 * Single-method mapping from one object to another.
 */
package jaltetix;

public interface Mapper4 {
    Object apply(Object obj);
}
