/*
 * An empty abstract class with no members; it can only be subclassed or used as a type.
 */
package jaltetix;

public abstract class AbstractPlaceholder {}
