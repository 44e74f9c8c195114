/*
 * Declares a one-argument apply function over Objects and redeclares equals.
 */
package jaltetix;

public interface Mapper2 {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
