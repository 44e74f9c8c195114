/*
 * An abstract class with no members, usable only as a base type.
 */
package jaltetix;

public abstract class EmptyBase {
}
