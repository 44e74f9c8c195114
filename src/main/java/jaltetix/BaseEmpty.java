/*
 * Declares an abstract base type with no members of its own.
 */
package jaltetix;

public abstract class BaseEmpty {
}
