/*
 * Empty abstract base type with no members or behavior of its own.
 */
package jaltetix;

public abstract class BaseHolder {
}
