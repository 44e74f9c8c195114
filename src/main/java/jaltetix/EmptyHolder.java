/*
 * Final class with no fields or methods beyond the implicit default constructor.
 */
package jaltetix;

public final class EmptyHolder {
}
