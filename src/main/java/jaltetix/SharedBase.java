/*
 * Declares an abstract class with no members, for subclasses to extend.
 */
package jaltetix;

public abstract class SharedBase {}
